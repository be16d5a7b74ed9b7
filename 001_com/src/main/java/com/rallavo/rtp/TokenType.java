/*
 * Token kinds as int constants, with ttypes listing their names in the same order, so
 * ttypes[TT_NUMBER] is "TT_NUMBER".
 */
package com.rallavo.rtp;

public class TokenType {
    
    public static final String [] ttypes = {"TT_WORD", "TT_TAG", "TT_NUMBER", 
                 "TT_PUNCT", "TT_WHITE", "TT_EOL","TT_EOF","TT_UNKNOWN"};    
 
    public static final int TT_WORD = 0;
    public static final int TT_TAG = 1;
    public static final int TT_NUMBER = 2;
    public static final int TT_PUNCT = 3;
    public static final int TT_WHITE = 4;
    public static final int TT_EOL = 5;
    public static final int TT_EOF = 6;
    public static final int TT_UNKNOWN = 7;
    
}
