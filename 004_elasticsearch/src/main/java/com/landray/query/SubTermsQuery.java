package com.landray.query;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.spans.SpanNearQuery;
import org.apache.lucene.search.spans.SpanOrQuery;
import org.apache.lucene.search.spans.SpanQuery;
import org.apache.lucene.search.spans.SpanTermQuery;

/**
 * Matches a document holding a run of at least minSubSize consecutive terms of the given list, in
 * the given order, with at most maxGap other positions in all between the terms of the run.
 */
public class SubTermsQuery extends Query {

	private static final long serialVersionUID = 1L;

	private final List<Term> terms;

	private final int minSubSize;

	private final int maxGap;

	public SubTermsQuery(List<Term> terms, int minSubSize, int maxGap) {
		this.terms = new ArrayList<Term>(terms);
		this.minSubSize = Math.max(1, minSubSize);
		this.maxGap = Math.max(0, maxGap);
	}

	/**
	 * Every longer run holds a run of exactly minSubSize terms within the same gap, so the query is
	 * the disjunction of the ordered span queries over each window of minSubSize terms.
	 */
	@Override
	public Query rewrite(IndexReader reader) throws IOException {
		if (terms.size() < minSubSize) {
			// no run of minSubSize terms can be formed
			BooleanQuery none = new BooleanQuery();
			none.setBoost(getBoost());
			return none;
		}
		List<SpanQuery> windows = new ArrayList<SpanQuery>();
		for (int start = 0; start + minSubSize <= terms.size(); start++) {
			if (minSubSize == 1) {
				windows.add(new SpanTermQuery(terms.get(start)));
				continue;
			}
			SpanQuery[] clauses = new SpanQuery[minSubSize];
			for (int i = 0; i < minSubSize; i++) {
				clauses[i] = new SpanTermQuery(terms.get(start + i));
			}
			windows.add(new SpanNearQuery(clauses, maxGap, true));
		}
		SpanOrQuery or = new SpanOrQuery(windows.toArray(new SpanQuery[windows.size()]));
		or.setBoost(getBoost());
		return or;
	}

	@Override
	public String toString(String field) {
		StringBuilder sb = new StringBuilder("sub_terms(");
		for (int i = 0; i < terms.size(); i++) {
			Term t = terms.get(i);
			if (i > 0) {
				sb.append(' ');
			}
			if (!t.field().equals(field)) {
				sb.append(t.field()).append(':');
			}
			sb.append(t.text());
		}
		sb.append(", ").append(minSubSize).append(", ").append(maxGap).append(')');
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
		SubTermsQuery other = (SubTermsQuery) o;
		return minSubSize == other.minSubSize && maxGap == other.maxGap && terms.equals(other.terms);
	}

	@Override
	public int hashCode() {
		return ((super.hashCode() * 31 + terms.hashCode()) * 31 + minSubSize) * 31 + maxGap;
	}
}
