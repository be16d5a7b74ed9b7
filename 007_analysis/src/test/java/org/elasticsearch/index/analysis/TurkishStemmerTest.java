/*
 * Starts one local node per class. The test creates index "tr" with a custom analyzer and checks
 * the stems that the analyze API returns for two Turkish words.
 */
package org.elasticsearch.index.analysis;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.elasticsearch.action.admin.indices.analyze.AnalyzeResponse;
import org.elasticsearch.client.Client;
import org.elasticsearch.common.settings.ImmutableSettings;
import org.elasticsearch.node.Node;
import org.elasticsearch.node.NodeBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The plug-in found through es-plugin.properties in a local Elasticsearch 0.20.6 node. */
public class TurkishStemmerTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Node node;

    @BeforeClass
    public static void startNode() {
        File home = tmp.getRoot();
        // One shard, no replicas and no gateway give a single local node holding the whole index,
        // with nothing persisting between runs.
        node = NodeBuilder.nodeBuilder().local(true).settings(ImmutableSettings.settingsBuilder()
                .put("cluster.name", "turkish-test")
                .put("path.data", new File(home, "data").getPath())
                .put("path.logs", new File(home, "logs").getPath())
                .put("gateway.type", "none")
                .put("http.enabled", false)
                .put("index.number_of_shards", 1)
                .put("index.number_of_replicas", 0)).node();
    }

    @AfterClass
    public static void stopNode() {
        if (node != null) {
            node.close();
        }
    }

    @Test
    public void indexAnalyzerStemsTurkishWords() {
        Client client = node.client();
        // Filter order matters: lowercase runs before the stemmer, which expects lowercased
        // tokens.
        client.admin().indices().prepareCreate("tr").setSettings(ImmutableSettings.settingsBuilder()
                .put("index.analysis.analyzer.tr.tokenizer", "standard")
                .putArray("index.analysis.analyzer.tr.filter", "lowercase", "turkish_stemmer"))
                .execute().actionGet();
        // Waiting for yellow makes sure the new index can serve the analyze request.
        client.admin().cluster().prepareHealth("tr").setWaitForYellowStatus().execute().actionGet();
        AnalyzeResponse response = client.admin().indices().prepareAnalyze("tr", "kitaplarımızdan evlerde")
                .setAnalyzer("tr").execute().actionGet();
        List<String> terms = new ArrayList<String>();
        for (AnalyzeResponse.AnalyzeToken token : response.getTokens()) {
            terms.add(token.getTerm());
        }
        // Suffixes are stripped from both words: "kitaplarımızdan" stems to "kitap" and "evlerde"
        // to "ev".
        assertEquals(Arrays.asList("kitap", "ev"), terms);
    }
}
