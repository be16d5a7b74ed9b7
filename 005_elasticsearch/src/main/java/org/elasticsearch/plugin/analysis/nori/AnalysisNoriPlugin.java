/*
 * Plugin named "analysis-nori" that, when handed the analysis module through onModule, attaches
 * the binder processor that registers the nori analyzer and tokenizer.
 */
package org.elasticsearch.plugin.analysis.nori;

import org.elasticsearch.index.analysis.AnalysisModule;
import org.elasticsearch.index.analysis.NoriAnalysisBinderProcessor;
import org.elasticsearch.plugins.AbstractPlugin;

public class AnalysisNoriPlugin extends AbstractPlugin {

    @Override
    public String name() {
        return "analysis-nori";
    }

    @Override
    public String description() {
        return "Korean Analyzer";
    }

    @SuppressWarnings("unused")
    public void onModule(AnalysisModule module) {
        // Each call adds a fresh processor instance to the given module.
        module.addProcessor(new NoriAnalysisBinderProcessor());
    }
}
