package com.rallavo.rtp;

import com.rallavo.dictionary.EscapeChars;

/**
 * XML helpers for the token writers; the escaping is the one of EscapeChars.
 */
public class XMLUtilities {

    /**
     * Escapes a token for use as XML element text.
     */
    public static String prepForXML(String text) {
        return EscapeChars.forXML(text);
    }

}
