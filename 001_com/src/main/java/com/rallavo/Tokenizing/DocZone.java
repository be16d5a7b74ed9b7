package com.rallavo.Tokenizing;

/**
 * A span of the document buffer to tokenize: from start up to end (character offsets).
 */
public class DocZone {

	private final int start;
	private final int end;

	public DocZone(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}
}
