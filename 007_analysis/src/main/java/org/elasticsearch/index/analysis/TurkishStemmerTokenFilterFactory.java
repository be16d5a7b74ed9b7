/*
 * Provides token filter "turkish_stemmer", which wraps each stream in a Snowball filter using the
 * Turkish stemmer.
 */
package org.elasticsearch.index.analysis;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.snowball.SnowballFilter;
import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.inject.assistedinject.Assisted;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.tartarus.snowball.ext.TurkishStemmer;

/**
 * Token filter "turkish_stemmer": Lucene's Snowball Turkish stemmer. It expects lowercased tokens.
 */
public class TurkishStemmerTokenFilterFactory extends AbstractTokenFilterFactory {

    @Inject
    public TurkishStemmerTokenFilterFactory(Index index, @IndexSettings Settings indexSettings,
                                            @Assisted String name, @Assisted Settings settings) {
        super(index, indexSettings, name, settings);
    }

    @Override
    public TokenStream create(TokenStream tokenStream) {
        // Each stream gets its own stemmer because a Snowball stemmer keeps the word it is working
        // on as internal state.
        return new SnowballFilter(tokenStream, new TurkishStemmer());
    }
}
