/*
 * Starts one local node with index "ko" and checks the nori plug-in through the analyze API. The
 * first test checks the morphemes and offsets of a Korean sentence. The second checks that a bad
 * decompound_mode stops index creation with the tokenizer's own error.
 */
package org.elasticsearch.index.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.elasticsearch.action.admin.indices.analyze.AnalyzeResponse;
import org.elasticsearch.client.Client;
import org.elasticsearch.common.settings.ImmutableSettings;
import org.elasticsearch.indices.IndexCreationException;
import org.elasticsearch.node.Node;
import org.elasticsearch.node.NodeBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The plug-in found through es-plugin.properties in a local Elasticsearch 0.20.6 node. */
public class NoriAnalysisTest {

    /**
     * The folder is created before the class's tests and deleted after them, so node data does not
     * outlive the run.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Node node;
    private static Client client;

    @BeforeClass
    public static void startNode() throws Exception {
        File home = tmp.getRoot();
        node = NodeBuilder.nodeBuilder().local(true).settings(ImmutableSettings.settingsBuilder()
                .put("cluster.name", "nori-test")
                .put("path.data", new File(home, "data").getPath())
                .put("path.logs", new File(home, "logs").getPath())
                .put("gateway.type", "none")
                .put("http.enabled", false)
                .put("index.number_of_shards", 1)
                .put("index.number_of_replicas", 0)).node();
        client = node.client();
        client.admin().indices().prepareCreate("ko").execute().actionGet();
        // Waiting for yellow makes sure the index's shard is up before any analyze request.
        client.admin().cluster().prepareHealth("ko").setWaitForYellowStatus().execute().actionGet();
    }

    @AfterClass
    public static void stopNode() {
        if (node != null) {
            node.close();
        }
    }

    private static List<String> analyze(String analyzer, String text) {
        AnalyzeResponse response = client.admin().indices().prepareAnalyze("ko", text)
                .setAnalyzer(analyzer).execute().actionGet();
        List<String> tokens = new ArrayList<String>();
        for (AnalyzeResponse.AnalyzeToken token : response.getTokens()) {
            // Each token becomes "term@start-end" so one string checks both the term and its
            // character offsets.
            tokens.add(token.getTerm() + "@" + token.getStartOffset() + "-" + token.getEndOffset());
        }
        return tokens;
    }

    @Test
    public void noriSplitsSentencesIntoMorphemes() {
        // The inflected 갑니다 has no surface split, so both of its morphemes span it.
        assertEquals(Arrays.asList("나@0-1", "는@1-2", "학교@3-5", "에@5-6", "가@7-10", "\u1107니다@7-10",
                "한국@12-14", "어@14-15", "형태@16-18", "소@18-19", "분석@20-22", "기@22-23"),
                analyze("nori", "나는 학교에 갑니다. 한국어 형태소 분석기"));
    }

    @Test
    public void unknownDecompoundModeIsRefused() {
        try {
            // The tokenizer is named ko, so the expected message starts "nori [ko]"; the factory's
            // exception reaches the caller as the cause of an IndexCreationException.
            client.admin().indices().prepareCreate("bad").setSettings(ImmutableSettings.settingsBuilder()
                    .put("index.analysis.tokenizer.ko.type", "nori")
                    .put("index.analysis.tokenizer.ko.decompound_mode", "split")).execute().actionGet();
            // fail throws AssertionError, which the catch below does not catch, so an accepted
            // index fails the test.
            fail("index created");
        } catch (IndexCreationException e) {
            assertTrue(e.getCause() instanceof ConfigErrorException);
            assertEquals("nori [ko]: unknown decompound_mode [split], expected none, discard or mixed",
                    e.getCause().getMessage());
        }
    }
}
