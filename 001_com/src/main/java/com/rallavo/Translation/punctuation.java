/*
 * Maps each token treated as punctuation to the text written in its place. translationSemantics
 * uses the keys to end phrases and the values as output.
 */
package com.rallavo.Translation;

import java.util.HashMap;

public class punctuation {

	public static final HashMap<String, String> p;
	static {
		p = new HashMap<String, String>();
		p.put("\n", "\n");
		p.put("\u2019", "\u2019");
		p.put("\u3000", "\u3000");
		p.put(",", ",");
		p.put(".", ".");
		p.put("\uff0c", "\uff0c");
		p.put("\u3002", ".");
		p.put("\u201c", "\"");
		p.put("\u201d", "\"");
		p.put("\uff1a", ":");
		p.put(":", ":");
		p.put("\uff1b", ";");
		// Replaces the earlier entry for the same key, so this token is written out as a plain
		// comma.
		p.put("\uff0c", ",");
		p.put("\u3001", ",");
		p.put("\uff1f", "?");
		p.put("?", "?");
		p.put("{", "{");
		p.put("}", "}");
		p.put("\uff08", "(");
		p.put("\uff09", ")");
		p.put("-", "-");
		p.put("'", "'");
		p.put("(", "(");
		p.put(")", ")");
		p.put("\u2018", "\u2018");
		p.put("[", "[");
		p.put("]", "]");
		p.put("!", "!");
		p.put("\u2026", "\u2026");
		p.put("\u3010", "[");
		p.put("\u3011", "]");
		p.put("=", "=");
		p.put("\u0648", ",");
		p.put("\u2022", "\u2022");
	}
}
