/*
 * Turns the text of a phrase query into a TextPhraseQuery and leaves every other case to
 * MatchQuery. The field name is resolved through the index mappings, and an analyzer is chosen.
 * The text is then run through that analyzer, with each term's position recorded. Non-phrase
 * types, unanalysed or type-qualified fields, stacked terms and texts of fewer than two terms go
 * to the superclass. Only a plain sequence of at least two terms becomes the custom phrase query.
 */
package org.elasticsearch.index.query.text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.Query;
import org.elasticsearch.ElasticSearchIllegalArgumentException;
import org.elasticsearch.ElasticSearchIllegalStateException;
import org.elasticsearch.common.io.FastStringReader;
import org.elasticsearch.index.mapper.FieldMapper;
import org.elasticsearch.index.mapper.MapperService;
import org.elasticsearch.index.query.QueryParseContext;
import org.elasticsearch.index.query.support.QueryParsers;
import org.elasticsearch.index.search.MatchQuery;

/**
 * Builds the queries of the text parser as the host's MatchQuery does, except that a phrase of
 * several terms becomes a TextPhraseQuery, scored by PhraseSimilarity.
 */
public class TextQueryParser2 extends MatchQuery {

	public TextQueryParser2(QueryParseContext parseContext) {
		super(parseContext);
	}

	@Override
	public Query parse(Type type, String fieldName, String text) {
		// Boolean and phrase_prefix queries are built by the host unchanged.
		if (type != Type.PHRASE) {
			return super.parse(type, fieldName, text);
		}
		// An unmapped field is queried under the name as given; a mapped one switches to its index
		// name.
		MapperService.SmartNameFieldMappers smartNameFieldMappers = parseContext.smartFieldMappers(fieldName);
		String field = fieldName;
		FieldMapper mapper = null;
		if (smartNameFieldMappers != null && smartNameFieldMappers.hasMapper()) {
			mapper = smartNameFieldMappers.mapper();
			// fields queried without analysis, and names with an explicit type, stay with the host
			if (mapper.useFieldQueryWithQueryString() || smartNameFieldMappers.explicitTypeInNameWithDocMapper()) {
				return super.parse(type, fieldName, text);
			}
			field = mapper.names().indexName();
		}

		// The analyzer name comes from the "analyzer" option. An unknown name fails the query.
		// Without a name, the field's search analyzer is used, then the index's default search
		// analyzer.
		Analyzer analyzer;
		if (this.analyzer == null) {
			if (mapper != null && mapper.searchAnalyzer() != null) {
				analyzer = mapper.searchAnalyzer();
			} else {
				analyzer = parseContext.mapperService().searchAnalyzer();
			}
		} else {
			analyzer = parseContext.mapperService().analysisService().analyzer(this.analyzer);
			if (analyzer == null) {
				throw new ElasticSearchIllegalArgumentException("No analyzer found for [" + this.analyzer + "]");
			}
		}

		List<String> tokens = new ArrayList<String>();
		List<Integer> positions = new ArrayList<Integer>();
		try {
			TokenStream ts = analyzer.reusableTokenStream(field, new FastStringReader(text));
			ts.reset();
			CharTermAttribute termAtt = ts.addAttribute(CharTermAttribute.class);
			PositionIncrementAttribute posIncrAtt = ts.addAttribute(PositionIncrementAttribute.class);
			// Starting at -1 puts the first term, whose increment is normally 1, at position 0.
			int position = -1;
			while (ts.incrementToken()) {
				int increment = posIncrAtt.getPositionIncrement();
				if (increment == 0) {
					// several terms at one position: the host builds a multi-phrase query
					ts.end();
					ts.close();
					return super.parse(type, fieldName, text);
				}
				// With position increments enabled, gaps are kept: increments 1 and 2 give
				// positions 0 and 2. With them disabled, the same terms get 0 and 1.
				position += enablePositionIncrements ? increment : 1;
				tokens.add(termAtt.toString());
				positions.add(position);
			}
			ts.end();
			ts.close();
		} catch (IOException e) {
			throw new ElasticSearchIllegalStateException("failed to analyze [" + text + "] for field [" + field + "]");
		}
		if (tokens.size() < 2) {
			// no term or a single one: not a phrase
			return super.parse(type, fieldName, text);
		}

		TextPhraseQuery phraseQuery = new TextPhraseQuery(this);
		// phraseSlop holds the value set through the slop option.
		phraseQuery.setSlop(phraseSlop);
		for (int i = 0; i < tokens.size(); i++) {
			// Each term goes in at its recorded position, so a gap left by a removed word stays a
			// gap in the phrase.
			phraseQuery.add(new Term(field, tokens.get(i)), positions.get(i));
		}
		// The phrase is wrapped as the host wraps its own field queries, using the resolved
		// mappers.
		return QueryParsers.wrapSmartNameQuery(phraseQuery, smartNameFieldMappers, parseContext);
	}
}
