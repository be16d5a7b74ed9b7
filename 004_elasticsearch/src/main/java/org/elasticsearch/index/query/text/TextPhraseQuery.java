/*
 * A PhraseQuery that scores through a new PhraseSimilarity on each call. This replaces the
 * searcher's own similarity for this query.
 */
package org.elasticsearch.index.query.text;

import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.Similarity;

class TextPhraseQuery extends PhraseQuery {

	final TextQueryParser2 parser;

	TextPhraseQuery(TextQueryParser2 parser) {
		this.parser = parser;
	}

	@Override
	public Similarity getSimilarity(Searcher searcher) {
		return new PhraseSimilarity();
	}
}
