package com.rallavo.dictionary;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Escapes text for XML written by hand, both as element text and inside double-quoted attribute
 * values: &amp;, &lt;, &gt;, &quot; and &apos; become entities, and characters XML 1.0 does not
 * allow are dropped. A null string is returned as null.
 */
public class EscapeChars {

	@SuppressWarnings("deprecation")
	public static String forXML(String text) {
		return StringEscapeUtils.escapeXml10(text);
	}

}
