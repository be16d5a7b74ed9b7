/*
 * Turns a sub_terms JSON clause into a SubTermsQuery. It reads one field name, then either an
 * object of options or a bare string as the text. It splits the text on spaces into Terms of that
 * field and passes them on with the size and gap settings.
 */
package org.elasticsearch.index.query.term;

import com.landray.query.SubTermsQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.index.Term;
import org.apache.lucene.search.Query;
import org.elasticsearch.common.xcontent.XContentParser;
import org.elasticsearch.index.query.QueryParseContext;
import org.elasticsearch.index.query.QueryParser;
import org.elasticsearch.index.query.QueryParsingException;

public class SubTermsQueryParser implements QueryParser {

	public static final String NAME = "sub_terms";

	@Override
	public String[] names() {
		return new String[] { NAME };
	}

	@Override
	public Query parse(QueryParseContext parseContext) throws IOException,
			QueryParsingException {
		XContentParser parser = parseContext.parser();

		// The parser starts inside the sub_terms object, so the first token must name the field to
		// search.
		XContentParser.Token token = parser.nextToken();
		if (token != XContentParser.Token.FIELD_NAME) {
			throw new QueryParsingException(parseContext.index(),
					"[sub_terms] query malformed, no field");
		}
		String fieldName = parser.currentName();

		String text = null;
		int minSubSize = 2;// 最小子句大小
		int maxGap = 0;// 子句最大间隙

		// An object carries the options. A scalar is the short form, e.g. {"sub_terms": {"body":
		// "a b"}}, which takes minSubSize 2 and maxGap 0.
		token = parser.nextToken();
		if (token == XContentParser.Token.START_OBJECT) {
			String currentFieldName = null;
			while ((token = parser.nextToken()) != XContentParser.Token.END_OBJECT) {
				if (token == XContentParser.Token.FIELD_NAME) {
					currentFieldName = parser.currentName();
				} else {
					if ("text".equals(currentFieldName)) {
						text = parser.text();
					} else if ("min_sub_size".equals(currentFieldName)) {
						minSubSize = parser.intValue();
					} else if ("max_gap".equals(currentFieldName)) {
						maxGap = parser.intValue();
					} else {
						// Any key other than the three known ones stops parsing, so misspelled
						// options fail instead of being ignored.
						throw new QueryParsingException(parseContext.index(),
								"[sub_terms] query does not support ["
										+ currentFieldName + "]");
					}
				}
			}
			// Steps past the field object's END_OBJECT so the parser rests on the token that
			// closes the sub_terms object.
			parser.nextToken();
		} else {
			text = parser.text();
			parser.nextToken();
		}

		// Both input forms reach this check, so blank or whitespace-only text fails before any
		// Term is made.
		if (text == null || text.trim().length() == 0) {
			throw new QueryParsingException(parseContext.index(),
					"No text specified for SubTermsQuery");
		}

		try {
			List<Term> terms = new ArrayList<Term>();
			// "quick brown fox" yields Terms body:quick, body:brown and body:fox in that order,
			// and the order is kept in the list.
			for (String string : text.trim().split(" ")) {
				terms.add(new Term(fieldName, string));
			}
			return new SubTermsQuery(terms, minSubSize,
					maxGap);
		} catch (Exception e) {
			// Any failure while building the terms or the query is rethrown as an IOException,
			// with the original as its cause.
			throw new IOException("[sub_terms] parse error", e);
		}
	}

}
