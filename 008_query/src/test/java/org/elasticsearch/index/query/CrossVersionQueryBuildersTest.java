/*
 * Starts a local single-node Elasticsearch in a temporary folder and indexes two documents that
 * both contain "quick" and "brown". It then checks that CrossVersionQueryBuilders.matchPhraseQuery
 * matches only the one where the words are adjacent and in that order. The node is closed in
 * finally.
 */
package org.elasticsearch.index.query;

import static org.elasticsearch.common.settings.ImmutableSettings.settingsBuilder;
import static org.elasticsearch.node.NodeBuilder.nodeBuilder;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.Client;
import org.elasticsearch.node.Node;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrossVersionQueryBuildersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void matchPhraseFindsOnlyAdjacentWords() throws Exception {
        File dir = tmp.getRoot();
        // Data and logs go under the rule's temporary folder, which JUnit deletes after the test.
        Node node = nodeBuilder().local(true).settings(settingsBuilder()
                .put("path.data", dir + "/data").put("path.logs", dir + "/logs")
                .put("gateway.type", "none").put("http.enabled", false)
                .put("index.number_of_shards", 1).put("index.number_of_replicas", 0)).node();
        try {
            Client client = node.client();
            client.prepareIndex("docs", "doc", "1").setSource("title", "the quick brown fox").execute().actionGet();
            client.prepareIndex("docs", "doc", "2").setSource("title", "brown and quick dogs").execute().actionGet();
            // The refresh makes both documents visible to search; without it the search could see
            // fewer hits.
            client.admin().indices().prepareRefresh("docs").execute().actionGet();

            SearchResponse response = client.prepareSearch("docs")
                    .setQuery(CrossVersionQueryBuilders.matchPhraseQuery("title", "quick brown")).execute().actionGet();

            // Document 2 has both words, but as "brown and quick", so a phrase query must leave it
            // out.
            assertEquals(1, response.getHits().totalHits());
            assertEquals("1", response.getHits().getAt(0).getId());
        } finally {
            // Closing in finally releases the node even when an assertion fails.
            node.close();
        }
    }
}
