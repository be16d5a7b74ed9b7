/*
 * Provides analyzer "nori" as the nori tokenizer with no char filters and no token filters.
 */
package org.elasticsearch.index.analysis;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.inject.assistedinject.Assisted;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;

/**
 * Analyzer "nori": the nori tokenizer alone, taking the same settings (decompound_mode).
 */
public class NoriAnalyzerProvider extends AbstractIndexAnalyzerProvider<CustomAnalyzer> {

    private final CustomAnalyzer analyzer;

    @Inject
    public NoriAnalyzerProvider(Index index, @IndexSettings Settings indexSettings,
                                @Assisted String name, @Assisted Settings settings) {
        super(index, indexSettings, name, settings);
        // Built once from the analyzer's own settings, so decompound_mode set on the analyzer
        // reaches the tokenizer; get returns this same instance every time.
        analyzer = new CustomAnalyzer(new NoriTokenizerFactory(index, indexSettings, name, settings),
                new CharFilterFactory[0], new TokenFilterFactory[0]);
    }

    @Override
    public CustomAnalyzer get() {
        return analyzer;
    }
}
