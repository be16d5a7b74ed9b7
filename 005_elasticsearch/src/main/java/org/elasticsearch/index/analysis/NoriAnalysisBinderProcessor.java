/*
 * Registers the name "nori" twice with the analysis module's bindings: once as an analyzer backed
 * by NoriAnalyzerProvider, once as a tokenizer backed by NoriTokenizerFactory.
 */
package org.elasticsearch.index.analysis;

public class NoriAnalysisBinderProcessor extends AnalysisModule.AnalysisBinderProcessor {

    @Override
    public void processAnalyzers(AnalyzersBindings analyzersBindings) {
        analyzersBindings.processAnalyzer("nori", NoriAnalyzerProvider.class);
    }

    @Override
    public void processTokenizers(TokenizersBindings tokenizersBindings) {
        tokenizersBindings.processTokenizer("nori", NoriTokenizerFactory.class);
    }
}
