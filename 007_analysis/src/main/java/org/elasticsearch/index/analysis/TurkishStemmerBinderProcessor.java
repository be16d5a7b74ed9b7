/*
 * Binds the name "turkish_stemmer" to TurkishStemmerTokenFilterFactory when token filter bindings
 * are processed, so analysis configuration can look it up by name.
 */
package org.elasticsearch.index.analysis;

public class TurkishStemmerBinderProcessor extends AnalysisModule.AnalysisBinderProcessor {
    public void processTokenFilters(TokenFiltersBindings tokenFiltersBindings) {
        tokenFiltersBindings.processTokenFilter("turkish_stemmer",
                TurkishStemmerTokenFilterFactory.class);
    }
}
