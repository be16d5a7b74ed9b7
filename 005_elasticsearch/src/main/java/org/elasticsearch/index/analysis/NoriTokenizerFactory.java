/*
 * Reads decompound_mode once when the factory is built, then gives every tokenizer it creates that
 * mode. A missing setting means nori's default mode. Any value that is not a DecompoundMode
 * constant stops the factory with a ConfigErrorException.
 */
package org.elasticsearch.index.analysis;

import java.io.Reader;
import java.util.Locale;

import org.apache.lucene.analysis.Tokenizer;
import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.inject.assistedinject.Assisted;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;

import shaded.lucene7.org.apache.lucene.analysis.ko.KoreanTokenizer;

/**
 * Tokenizer "nori": Korean morphological analysis by Lucene 7.4's nori. The setting decompound_mode
 * (none, discard or mixed; nori's default is discard) says what becomes of compound words.
 */
public class NoriTokenizerFactory extends AbstractTokenizerFactory {

    private final KoreanTokenizer.DecompoundMode decompoundMode;

    @Inject
    public NoriTokenizerFactory(Index index, @IndexSettings Settings indexSettings,
                                @Assisted String name, @Assisted Settings settings) {
        super(index, indexSettings, name, settings);
        String mode = settings.get("decompound_mode");
        if (mode == null) {
            decompoundMode = KoreanTokenizer.DEFAULT_DECOMPOUND;
        } else {
            try {
                // Upper-casing makes the value case-insensitive ("Mixed" becomes MIXED).
                // Locale.ROOT keeps this from changing with the default locale: under Turkish
                // rules "mixed" would become "MİXED" and miss the constant.
                decompoundMode = KoreanTokenizer.DecompoundMode.valueOf(mode.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                // For example, decompound_mode "split" fails here, and the index using the
                // tokenizer is not created.
                throw new ConfigErrorException("nori [" + name + "]: unknown decompound_mode [" + mode
                        + "], expected none, discard or mixed");
            }
        }
    }

    @Override
    public Tokenizer create(Reader reader) {
        return new NoriTokenizer(reader, decompoundMode);
    }
}
