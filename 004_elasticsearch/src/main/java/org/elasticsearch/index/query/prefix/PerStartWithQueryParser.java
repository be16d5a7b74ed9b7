/*
 * Turns a per_start_with query body into a Lucene BooleanQuery. The body names one field, followed
 * by either a plain text value or an object with text, max_offset and boost. The text is tokenized
 * with a StandardAnalyzer that has no stop words. Every token made only of a to z becomes a prefix
 * entry and every other token an exact term, all in one PerStartWithQuery. When at least one such
 * a to z token exists, a second PerStartWithQuery is built from those tokens split into syllables
 * by SpellUtils. Both queries are SHOULD clauses under the requested boost.
 */
package org.elasticsearch.index.query.prefix;

import com.landray.query.PerStartWithQuery;
import com.landray.query.PerStartWithTerm;
import com.landray.query.PerStartWithTerm.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.CharArraySet;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.elasticsearch.common.lucene.Lucene;
import org.elasticsearch.common.xcontent.XContentParser;
import org.elasticsearch.index.query.QueryParseContext;
import org.elasticsearch.index.query.QueryParser;
import org.elasticsearch.index.query.QueryParsingException;

public class PerStartWithQueryParser implements QueryParser {

  public static final String NAME = "per_start_with";

  @Override
  public String[] names() {
    return new String[] { NAME };
  }

  @Override
  public Query parse(QueryParseContext parseContext) throws IOException,
      QueryParsingException {
    XContentParser parser = parseContext.parser();

    // The parser must sit just before the field name, so the first token read has to be that name,
    // or the query is rejected.
    XContentParser.Token token = parser.nextToken();
    if (token != XContentParser.Token.FIELD_NAME) {
      throw new QueryParsingException(parseContext.index(),
          "[per_start_with] query malformed, no field");
    }
    String fieldName = parser.currentName();

    String text = null;
    int maxOffSet = 0;
    float boost = 1.0f;

    token = parser.nextToken();
    if (token == XContentParser.Token.START_OBJECT) {
      String currentFieldName = null;
      // Keys may come in any order, and a repeated key keeps its last value.
      while ((token = parser.nextToken()) != XContentParser.Token.END_OBJECT) {
        if (token == XContentParser.Token.FIELD_NAME) {
          currentFieldName = parser.currentName();
        } else {
          if ("text".equals(currentFieldName)) {
            text = parser.text();
          } else if ("max_offset".equals(currentFieldName)) {
            maxOffSet = parser.intValue();
          } else if ("boost".equals(currentFieldName)) {
            boost = parser.floatValue();
          } else {
            throw new QueryParsingException(parseContext.index(),
                "[per_start_with] query does not support ["
                    + currentFieldName + "]");
          }
        }
      }
      // Advances one more token past the field's END_OBJECT, the same single step the plain-text
      // branch takes after its value.
      parser.nextToken();
    } else {
      text = parser.text();
      parser.nextToken();
    }

    // A blank but non-null text passes this check, but analyzePhrase then returns null, so the
    // loop below fails and the catch reports it as an IOException.
    if (text == null) {
      throw new QueryParsingException(parseContext.index(), "No text specified for PerStartWithQuery");
    }
    
    try {
    	
    	BooleanQuery bool = new BooleanQuery();
    	boolean hasSpell = false;
    	// analysis text
    	Analyzer analyzer  = new StandardAnalyzer(Lucene.ANALYZER_VERSION, CharArraySet.EMPTY_SET);
    	List<PerStartWithTerm> terms = new ArrayList<PerStartWithTerm>();
    	// Passing false keeps each token whole, so a run such as "zhongguo" stays one token in the
    	// first query.
    	List<String> anaRet = SpellUtils.analyzePhrase(text, analyzer, false);
    	for (String term : anaRet) {
    		Type type = Type.term;
    		// Example: the token "zhongguo" or "zg" becomes a prefix entry, while a token such as
    		// "2024" or a CJK character fails isSpell and stays an exact term.
    		if (SpellUtils.isSpell(term)) {
    			type = Type.prefix;
    			hasSpell = true;
    		}
    		PerStartWithTerm psw = new PerStartWithTerm(new Term(fieldName, term), type);
    		terms.add(psw);
    	}
    	PerStartWithQuery termQuery = new PerStartWithQuery(terms, maxOffSet);
    	bool.add(termQuery, Occur.SHOULD);
    	
    	// analysis spell
    	if(hasSpell) {
    		// split spells
    		List<PerStartWithTerm> spellTerms = new ArrayList<PerStartWithTerm>();
    		for (String term : anaRet) {
    			if(SpellUtils.isSpell(term)) {
    				// For a token that passed isSpell, the map is never null here, since analyzer
    				// tokens are non-blank.
    				Map<String, List<String>> map = SpellUtils.splitSingleSpell(term);
    				if(map != null) {
    					List<String> spells = map.get(SpellUtils.SPELLS_KEY);
    					if(spells != null && spells.size() > 0) {
    						for(String singleSpell : spells) {
    							if(singleSpell == null || singleSpell.trim().length() == 0) {
    								continue;
    							}
    							// Example: "zhongguo" yields the full syllables "zhong" and "guo"
    							// as exact terms, while "zhg" yields the bare initials "zh" and
    							// "g", which become prefixes.
    							if(SpellUtils.isConsonant(singleSpell)) {
    								PerStartWithTerm psw = new PerStartWithTerm(new Term(fieldName, singleSpell), Type.prefix);
    								spellTerms.add(psw);
    							} else {
    								PerStartWithTerm psw = new PerStartWithTerm(new Term(fieldName, singleSpell), Type.term);
    								spellTerms.add(psw);
    							}
    						}
    					}
    				}
    			} else {
    				// Tokens that are not a to z are copied unchanged, so they keep their place
    				// among the split syllables.
    				PerStartWithTerm psw = new PerStartWithTerm(new Term(fieldName, term), Type.term);
					spellTerms.add(psw);
    			}
    		}
    		PerStartWithQuery spellQuery = new PerStartWithQuery(spellTerms, maxOffSet);
    		// As a second SHOULD clause, the syllable query can match on its own when the first
    		// query does not.
    		bool.add(spellQuery, Occur.SHOULD);
    	}
    	
		bool.setBoost(boost);
		return bool;
	} catch (Exception e) {
		// Any failure during analysis or query building, including runtime exceptions, surfaces as
		// an IOException carrying the cause.
		throw new IOException("[per_start_with] parse error", e);
	}
  }
}
