package com.landray.query;

import org.apache.lucene.index.Term;

/**
 * One term of a PerStartWithQuery: matched as the exact term or as a prefix of the indexed term.
 */
public class PerStartWithTerm {

	public enum Type {
		term, prefix
	}

	private final Term term;

	private final Type type;

	public PerStartWithTerm(Term term, Type type) {
		this.term = term;
		this.type = type;
	}

	public Term getTerm() {
		return term;
	}

	public Type getType() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PerStartWithTerm)) {
			return false;
		}
		PerStartWithTerm other = (PerStartWithTerm) o;
		return term.equals(other.term) && type == other.type;
	}

	@Override
	public int hashCode() {
		return term.hashCode() * 31 + type.hashCode();
	}

	@Override
	public String toString() {
		return type == Type.prefix ? term.text() + "*" : term.text();
	}
}
