package com.landray.query;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.spans.SpanFirstQuery;
import org.apache.lucene.search.spans.SpanMultiTermQueryWrapper;
import org.apache.lucene.search.spans.SpanNearQuery;
import org.apache.lucene.search.spans.SpanQuery;
import org.apache.lucene.search.spans.SpanTermQuery;

/**
 * Matches a field whose tokens start with the given terms, in order and one after the other; the
 * run may begin at any of the first maxOffset + 1 positions (0 means at the very first token).
 * Each term matches exactly or, for Type.prefix, any indexed term starting with it.
 */
public class PerStartWithQuery extends Query {

	private static final long serialVersionUID = 1L;

	private final List<PerStartWithTerm> terms;

	private final int maxOffset;

	public PerStartWithQuery(List<PerStartWithTerm> terms, int maxOffset) {
		this.terms = new ArrayList<PerStartWithTerm>(terms);
		this.maxOffset = Math.max(0, maxOffset);
	}

	/**
	 * Rewrites to a SpanFirstQuery over an ordered, gap-free SpanNearQuery: the run ends at most at
	 * position maxOffset + number of terms, so it starts at most at maxOffset.
	 */
	@Override
	public Query rewrite(IndexReader reader) throws IOException {
		if (terms.isEmpty()) {
			// nothing to match
			BooleanQuery none = new BooleanQuery();
			none.setBoost(getBoost());
			return none;
		}
		SpanQuery[] clauses = new SpanQuery[terms.size()];
		for (int i = 0; i < clauses.length; i++) {
			PerStartWithTerm t = terms.get(i);
			if (t.getType() == PerStartWithTerm.Type.prefix) {
				clauses[i] = new SpanMultiTermQueryWrapper<PrefixQuery>(new PrefixQuery(t.getTerm()));
			} else {
				clauses[i] = new SpanTermQuery(t.getTerm());
			}
		}
		SpanQuery run = clauses.length == 1 ? clauses[0] : new SpanNearQuery(clauses, 0, true);
		SpanFirstQuery first = new SpanFirstQuery(run, maxOffset + clauses.length);
		first.setBoost(getBoost());
		return first.rewrite(reader);
	}

	@Override
	public String toString(String field) {
		StringBuilder sb = new StringBuilder("per_start_with(");
		for (int i = 0; i < terms.size(); i++) {
			PerStartWithTerm t = terms.get(i);
			if (i > 0) {
				sb.append(' ');
			}
			if (!t.getTerm().field().equals(field)) {
				sb.append(t.getTerm().field()).append(':');
			}
			sb.append(t);
		}
		sb.append(", ").append(maxOffset).append(')');
		if (getBoost() != 1.0f) {
			sb.append('^').append(getBoost());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		PerStartWithQuery other = (PerStartWithQuery) o;
		return maxOffset == other.maxOffset && terms.equals(other.terms);
	}

	@Override
	public int hashCode() {
		return (super.hashCode() * 31 + terms.hashCode()) * 31 + maxOffset;
	}
}
