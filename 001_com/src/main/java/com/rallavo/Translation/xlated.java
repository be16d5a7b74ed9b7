package com.rallavo.Translation;

/**
 * One output unit: source text t, its English rendering and its source offset; type 2 or 3 tokens
 * with no punctuation entry are rendered as themselves.
 */
public class xlated {

	public String english;
	public String t;
	int offset;

	public xlated(int offset, String t, String english) {
		this.english = english;
		this.t = t;
		this.offset = offset;
	}
}
