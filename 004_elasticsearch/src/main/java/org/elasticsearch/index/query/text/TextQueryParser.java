/*
 * Parses the JSON body of the text, text_phrase and text_phrase_prefix queries into a Lucene
 * query. The query's own name sets the default match type. After the field name comes either a
 * plain string or an object of options. Most options are stored on a TextQueryParser2 as they are
 * read, while boost, minimum_should_match and the text are kept locally. Once the field's object
 * is consumed, the builder makes the query for the chosen type, and the parser then applies
 * minimum_should_match (only to a BooleanQuery) and the boost.
 */
package org.elasticsearch.index.query.text;

import java.io.IOException;

import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.lucene.search.Queries;
import org.elasticsearch.common.xcontent.XContentParser;
import org.elasticsearch.index.query.QueryParseContext;
import org.elasticsearch.index.query.QueryParser;
import org.elasticsearch.index.query.QueryParsingException;
import org.elasticsearch.index.query.support.QueryParsers;
import org.elasticsearch.index.search.MatchQuery;

/**
 * Parses the "text" family ({"text": {field: {query, type, ...}}} or {"text": {field: "..."}},
 * text_phrase, text_phrase_prefix) with the host's text query options; the queries are built by
 * TextQueryParser2.
 */
public class TextQueryParser implements QueryParser {

	public static final String NAME = "text";

	@Inject
	public TextQueryParser() {
	}

	@Override
	public String[] names() {
		// Each name here is a key this parser is registered under; the camelCase forms are
		// accepted as aliases of the underscore forms.
		return new String[] { NAME, "text_phrase", "textPhrase", "text_phrase_prefix", "textPhrasePrefix" };
	}

	@Override
	public Query parse(QueryParseContext parseContext) throws IOException, QueryParsingException {
		XContentParser parser = parseContext.parser();

		// The default type comes from the name the query was written under, and a "type" option
		// read later overrides it: {"text_phrase":{"title":{"query":"a b","type":"boolean"}}} ends
		// up BOOLEAN.
		MatchQuery.Type type = MatchQuery.Type.BOOLEAN;
		if ("text_phrase".equals(parser.currentName()) || "textPhrase".equals(parser.currentName())) {
			type = MatchQuery.Type.PHRASE;
		} else if ("text_phrase_prefix".equals(parser.currentName()) || "textPhrasePrefix".equals(parser.currentName())) {
			type = MatchQuery.Type.PHRASE_PREFIX;
		}

		// The parser stands on the query's name, so the next token must be the field name; an
		// empty body such as {"text":{}} yields END_OBJECT and is refused here.
		XContentParser.Token token = parser.nextToken();
		if (token != XContentParser.Token.FIELD_NAME) {
			throw new QueryParsingException(parseContext.index(), "[text] query malformed, no field");
		}
		String fieldName = parser.currentName();

		String text = null;
		float boost = 1.0f;
		String minimumShouldMatch = null;
		// The builder is created before the options are read because the setters below write most
		// options straight into it; only boost, minimum_should_match and the text stay in local
		// variables.
		TextQueryParser2 textQuery = new TextQueryParser2(parseContext);

		token = parser.nextToken();
		if (token == XContentParser.Token.START_OBJECT) {
			String currentFieldName = null;
			// A FIELD_NAME token only records the key; each value token is then routed by the last
			// recorded key, so a value is matched to the key just before it.
			while ((token = parser.nextToken()) != XContentParser.Token.END_OBJECT) {
				if (token == XContentParser.Token.FIELD_NAME) {
					currentFieldName = parser.currentName();
				} else if ("query".equals(currentFieldName) || "text".equals(currentFieldName)) {
					text = parser.text();
				} else if ("type".equals(currentFieldName)) {
					String tStr = parser.text();
					if ("boolean".equals(tStr)) {
						type = MatchQuery.Type.BOOLEAN;
					} else if ("phrase".equals(tStr)) {
						type = MatchQuery.Type.PHRASE;
					} else if ("phrase_prefix".equals(tStr) || "phrasePrefix".equals(tStr)) {
						type = MatchQuery.Type.PHRASE_PREFIX;
					} else {
						throw new QueryParsingException(parseContext.index(), "[text] query does not support type " + tStr);
					}
				} else if ("analyzer".equals(currentFieldName)) {
					textQuery.setAnalyzer(parser.text());
				} else if ("boost".equals(currentFieldName)) {
					// Boost is not handed to the builder; it is set on the finished query at the
					// end.
					boost = parser.floatValue();
				} else if ("slop".equals(currentFieldName) || "phrase_slop".equals(currentFieldName) || "phraseSlop".equals(currentFieldName)) {
					textQuery.setPhraseSlop(parser.intValue());
				} else if ("fuzziness".equals(currentFieldName)) {
					textQuery.setFuzziness(parser.text());
				} else if ("prefix_length".equals(currentFieldName) || "prefixLength".equals(currentFieldName)) {
					textQuery.setFuzzyPrefixLength(parser.intValue());
				} else if ("max_expansions".equals(currentFieldName) || "maxExpansions".equals(currentFieldName)) {
					textQuery.setMaxExpansions(parser.intValue());
				} else if ("operator".equals(currentFieldName)) {
					String op = parser.text();
					if ("or".equalsIgnoreCase(op)) {
						// "or" and "and" are matched ignoring case, so "AND" gives MUST; any other
						// word is refused.
						textQuery.setOccur(BooleanClause.Occur.SHOULD);
					} else if ("and".equalsIgnoreCase(op)) {
						textQuery.setOccur(BooleanClause.Occur.MUST);
					} else {
						throw new QueryParsingException(parseContext.index(), "[text] query does not support operator [" + op + "]");
					}
				} else if ("minimum_should_match".equals(currentFieldName) || "minimumShouldMatch".equals(currentFieldName)) {
					// Kept as text and applied only if the built query turns out to be a
					// BooleanQuery.
					minimumShouldMatch = parser.textOrNull();
				} else if ("rewrite".equals(currentFieldName)) {
					// Both rewrite options pass a null default, so a null value leaves the rewrite
					// method unset.
					textQuery.setRewriteMethod(QueryParsers.parseRewriteMethod(parser.textOrNull(), null));
				} else if ("fuzzy_rewrite".equals(currentFieldName) || "fuzzyRewrite".equals(currentFieldName)) {
					textQuery.setFuzzyRewriteMethod(QueryParsers.parseRewriteMethod(parser.textOrNull(), null));
				} else if ("lenient".equals(currentFieldName)) {
					textQuery.setLenient(parser.booleanValue());
				} else if ("zero_terms_query".equals(currentFieldName)) {
					String zeroTermsDocs = parser.text();
					if ("none".equalsIgnoreCase(zeroTermsDocs)) {
						textQuery.setZeroTermsQuery(MatchQuery.ZeroTermsQuery.NONE);
					} else if ("all".equalsIgnoreCase(zeroTermsDocs)) {
						textQuery.setZeroTermsQuery(MatchQuery.ZeroTermsQuery.ALL);
					} else {
						throw new QueryParsingException(parseContext.index(), "[text] query does not support zero_terms_query [" + zeroTermsDocs + "]");
					}
				} else {
					// Any unknown key fails the whole query rather than being skipped; the test's
					// misspelt "slope" hits this branch.
					throw new QueryParsingException(parseContext.index(), "[text] query does not support [" + currentFieldName + "]");
				}
			}
			// step past the field's object, leaving the caller on the query's closing token
			parser.nextToken();
		} else {
			// Short form {"text":{"title":"red"}}: the value itself is the text, and every option
			// keeps its default.
			text = parser.text();
			// Moves past the value onto the closing token of the query's object, matching where
			// the object form leaves the parser.
			parser.nextToken();
		}

		// Reached with text null when the object form has no "query" or "text" key, for example
		// {"text":{"title":{"boost":2}}}.
		if (text == null) {
			throw new QueryParsingException(parseContext.index(), "No text specified for text query");
		}

		Query query = textQuery.parse(type, fieldName, text);
		// A null from the builder is passed up as is, with no boost applied.
		if (query == null) {
			return null;
		}
		// Phrase results are not BooleanQuery instances, so minimum_should_match only affects
		// queries of the boolean type.
		if (query instanceof BooleanQuery) {
			Queries.applyMinimumShouldMatch((BooleanQuery) query, minimumShouldMatch);
		}
		query.setBoost(boost);
		return query;
	}
}
