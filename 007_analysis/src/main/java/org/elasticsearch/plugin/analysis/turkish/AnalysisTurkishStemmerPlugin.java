/*
 * Plug-in entry point that adds the turkish_stemmer token filter to the analysis module.
 */
package org.elasticsearch.plugin.analysis.turkish;

import org.elasticsearch.index.analysis.AnalysisModule;
import org.elasticsearch.index.analysis.TurkishStemmerBinderProcessor;
import org.elasticsearch.plugins.AbstractPlugin;

public class AnalysisTurkishStemmerPlugin extends AbstractPlugin {

    @Override
    public String name() {
        return "analysis-turkish-stemmer";
    }

    @Override
    public String description() {
        return "Turkish Stemmer";
    }

    /**
     * Called reflectively by the plugin framework with the analysis module; registers turkish_stemmer.
     */
    @SuppressWarnings("unused")
    public void onModule(AnalysisModule module) {
        // The binder processor does the actual registering of the filter's name.
        module.addProcessor(new TurkishStemmerBinderProcessor());
    }
}
