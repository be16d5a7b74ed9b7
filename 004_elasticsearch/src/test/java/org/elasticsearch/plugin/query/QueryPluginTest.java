/*
 * Starts one local in-memory node for the whole class and loads the plug-in into it. Three
 * documents are indexed into index "test" with the fields name, spell, title and body. The index
 * is refreshed so that each test can search at once. The helpers send either raw JSON or a query
 * builder and reduce the hits to a sorted id list or a map of scores. The node and its temporary
 * directory are removed after the last test.
 */
package org.elasticsearch.plugin.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.common.settings.ImmutableSettings;
import org.elasticsearch.index.query.QueryParser;
import org.elasticsearch.index.query.bool.BoolQueryParser;
import org.elasticsearch.index.query.prefix.PerStartWithQueryBuilder;
import org.elasticsearch.index.query.prefix.PerStartWithQueryParser;
import org.elasticsearch.index.query.prefix.SpellUtils;
import org.elasticsearch.index.query.string.QueryStringQueryParser;
import org.elasticsearch.index.query.string.StringQueryParser;
import org.elasticsearch.index.query.term.SubTermsQueryBuilder;
import org.elasticsearch.index.query.term.SubTermsQueryParser;
import org.elasticsearch.index.query.text.TextQueryParser;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;
import org.elasticsearch.node.Node;
import org.elasticsearch.node.NodeBuilder;
import org.elasticsearch.node.internal.InternalNode;
import org.elasticsearch.search.SearchHit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plug-in in a local ES 0.20.6 node, found through es-plugin.properties. */
public class QueryPluginTest {

	private static File home;
	private static Node node;

	@BeforeClass
	public static void startNode() throws Exception {
		// createTempFile reserves a unique name, and deleting it frees that name so it can be used
		// as a directory root for data, logs and plugins.
		home = File.createTempFile("es004", "");
		home.delete();
		// With no gateway, one shard and no replicas, the single local node holds the whole index
		// and nothing persists across runs.
		node = NodeBuilder.nodeBuilder().local(true).settings(ImmutableSettings.settingsBuilder()
				.put("path.data", new File(home, "data").getPath()).put("path.logs", new File(home, "logs").getPath())
				.put("path.plugins", new File(home, "plugins").getPath()).put("gateway.type", "none")
				.put("http.enabled", false).put("index.number_of_shards", 1).put("index.number_of_replicas", 0)).node();
		node.client().admin().indices().prepareCreate("test").execute().actionGet();
		// Each row is id, name, spell, title, body; the spell column is the pinyin of the name
		// column.
		String[][] docs = {
				{ "1", "张三丰", "zhang san feng", "quick brown fox", "alpha beta" },
				{ "2", "李张三", "li zhang san", "brown fox jumps", "alpha beta gamma delta epsilon zeta" },
				{ "3", "王五", "wang wu", "quick red fox", "alpha gamma delta beta" } };
		for (String[] d : docs) {
			node.client().prepareIndex("test", "doc", d[0]).setSource("name", d[1], "spell", d[2], "title", d[3], "body", d[4])
					.execute().actionGet();
		}
		// Without this refresh the documents just indexed would not yet be visible to searches.
		node.client().admin().indices().prepareRefresh("test").execute().actionGet();
	}

	@AfterClass
	public static void stopNode() {
		if (node != null) {
			node.close();
		}
		delete(home);
	}

	/**
	 * Depth-first removal; listFiles returns null for a plain file or a missing path, so recursion
	 * stops there.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	/**
	 * A String is sent as the raw JSON query; anything else must be a QueryBuilder.
	 */
	private static SearchResponse search(Object query) {
		if (query instanceof String) {
			return node.client().prepareSearch("test").setQuery((String) query).execute().actionGet();
		}
		return node.client().prepareSearch("test")
				.setQuery((org.elasticsearch.index.query.QueryBuilder) query).execute().actionGet();
	}

	private static String ids(Object query) {
		// A TreeSet sorts the ids, so the result reads like "[1, 2]" whatever order the hits came
		// in.
		return new TreeSet<String>(scores(query).keySet()).toString();
	}

	private static Map<String, Float> scores(Object query) {
		Map<String, Float> scores = new HashMap<String, Float>();
		for (SearchHit hit : search(query).getHits()) {
			scores.put(hit.getId(), hit.getScore());
		}
		return scores;
	}

	private static void assertRefused(String query, String message) {
		try {
			search(query);
			// fail throws AssertionError, which the catch of Exception below does not catch, so an
			// accepted query still fails the test.
			fail("accepted " + query);
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	@Test
	public void indexGetsThePluginParsers() {
		Map<String, QueryParser> parsers = ((InternalNode) node).injector().getInstance(IndicesQueriesRegistry.class)
				.queryParsers();
		// The registry maps every registered name to a parser, so the plug-in's bool, text and
		// string parsers are checked by their names.
		assertEquals(PerStartWithQueryParser.class, parsers.get("per_start_with").getClass());
		assertEquals(SubTermsQueryParser.class, parsers.get("sub_terms").getClass());
		assertEquals(BoolQueryParser.class, parsers.get("bool").getClass());
		assertEquals(TextQueryParser.class, parsers.get("text_phrase").getClass());
		assertEquals(StringQueryParser.class, parsers.get("string").getClass());
		assertEquals(QueryStringQueryParser.class, parsers.get("query_string").getClass());
	}

	@Test
	public void perStartWithChineseFromTheStartOrWithinMaxOffset() {
		assertEquals("[1]", ids("{\"per_start_with\":{\"name\":\"张三\"}}"));
		// Doc 2's name has the searched characters at offset 1, not 0, so it matches only once
		// max_offset is 1.
		assertEquals("[1, 2]", ids("{\"per_start_with\":{\"name\":{\"text\":\"张三\",\"max_offset\":1}}}"));
	}

	@Test
	public void perStartWithPinyin() {
		// full pinyin, split into syllables
		assertEquals("[1]", ids("{\"per_start_with\":{\"spell\":\"zhangsan\"}}"));
		// pinyin prefixes: a-z tokens, a trailing initial, initials only
		assertEquals("[1]", ids("{\"per_start_with\":{\"spell\":\"zhang sa\"}}"));
		assertEquals("[1]", ids("{\"per_start_with\":{\"spell\":\"zhangs\"}}"));
		assertEquals("[1]", ids("{\"per_start_with\":{\"spell\":\"zs\"}}"));
	}

	@Test
	public void pinyinSplitLeavesTheNextInitialToItsSyllable() {
		assertEquals("[na, nan]", SpellUtils.splitSingleSpell("nanan").get(SpellUtils.SPELLS_KEY).toString());
	}

	@Test
	public void subTermsWithAndWithoutGap() {
		// Doc 2's title shares only "brown fox" with the text, enough by default, but min_sub_size
		// 3 keeps only doc 1, which has all three words in a row.
		assertEquals("[1, 2]", ids("{\"sub_terms\":{\"title\":\"quick brown fox\"}}"));
		assertEquals("[1]", ids("{\"sub_terms\":{\"title\":{\"text\":\"quick brown fox\",\"min_sub_size\":3}}}"));
		assertEquals("[]", ids("{\"sub_terms\":{\"title\":\"quick fox\"}}"));
		// No title has "quick" right before "fox". With max_gap 1, doc 1 (brown between) and doc 3
		// (red between) match.
		assertEquals("[1, 3]", ids("{\"sub_terms\":{\"title\":{\"text\":\"quick fox\",\"max_gap\":1}}}"));
	}

	@Test
	public void boolTextAndStringParsers() {
		// The must clause matches docs 1 and 2, and must_not removes doc 2, whose title contains
		// "jumps".
		assertEquals("[1]", ids("{\"bool\":{\"must\":{\"sub_terms\":{\"title\":\"quick brown fox\"}},"
				+ "\"must_not\":{\"text\":{\"title\":\"jumps\"}}}}"));
		assertEquals("[3]", ids("{\"text\":{\"title\":\"red\"}}"));
		// Doc 3 has "quick red", not "quick brown", so only doc 1 holds the phrase.
		assertEquals("[1]", ids("{\"text_phrase\":{\"title\":\"quick brown\"}}"));
		assertEquals("[3]", ids("{\"string\":{\"query\":\"title:red\"}}"));
		assertEquals("[2]", ids("{\"query_string\":{\"query\":\"title:jumps\"}}"));
	}

	@Test
	public void textPhraseScoresByPresenceAndProximityOnly() {
		Map<String, Float> s = scores("{\"text_phrase\":{\"body\":{\"query\":\"alpha beta\",\"slop\":3}}}");
		// length of the field does not count, distance does
		assertEquals(s.get("1"), s.get("2"));
		// Doc 3's body has two words between alpha and beta, still within slop 3, so it matches,
		// but with a lower score than the adjacent pair.
		assertTrue(s.toString(), s.get("3") < s.get("1"));
	}

	@Test
	public void buildersJsonIsReadByTheirParsers() {
		assertEquals("[1]", ids(new PerStartWithQueryBuilder().field("spell").text("zhang sa").maxOffset(0).boost(2)));
		// Doc 2's spell has another syllable before "zhang", which max offset 1 allows.
		assertEquals("[1, 2]", ids(new PerStartWithQueryBuilder().field("spell").text("zhang").maxOffset(1)));
		assertEquals("[1, 3]", ids(new SubTermsQueryBuilder("title").text("quick fox").minSubSize(2).maxGap(1)));
	}

	@Test
	public void malformedQueriesAreRefused() {
		assertRefused("{\"per_start_with\":{}}", "[per_start_with] query malformed, no field");
		assertRefused("{\"per_start_with\":{\"spell\":{\"txt\":\"zhang\"}}}", "[per_start_with] query does not support [txt]");
		assertRefused("{\"per_start_with\":{\"spell\":{\"max_offset\":1}}}", "No text specified for PerStartWithQuery");
		assertRefused("{\"sub_terms\":{}}", "[sub_terms] query malformed, no field");
		assertRefused("{\"sub_terms\":{\"title\":{\"gap\":1}}}", "[sub_terms] query does not support [gap]");
		assertRefused("{\"sub_terms\":{\"title\":\" \"}}", "No text specified for SubTermsQuery");
		assertRefused("{\"text\":{\"title\":{\"query\":\"red\",\"slope\":1}}}", "[text] query does not support [slope]");
	}
}
