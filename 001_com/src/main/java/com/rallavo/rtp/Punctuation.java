/*
 * Lookup tables of one-character strings: punct lists marks split off the end of a word and
 * leftpunct those split off the start. Only the keys are used here; every value is 0, and one key
 * sits in both maps.
 */
package com.rallavo.rtp;

import java.util.HashMap;

public class Punctuation {
    public static final HashMap<String,Integer> punct = new HashMap<>();
    public static final HashMap<String,Integer> leftpunct = new HashMap<>();
         
    static {
        punct.put("\uff0c", 0);
        punct.put("\uff1b", 0);
        punct.put(".", 0);
        punct.put(":", 0);
        punct.put(";", 0); 
        punct.put(",", 0); 
        punct.put("\u201e", 0); 
        punct.put("?", 0); 
        punct.put("\u00bf", 0); 
        punct.put("!", 0); 
        punct.put("\u2022", 0); 
        
        // arabic comma
        punct.put("\u060c", 0); 
        
        // arabic alphabets
        leftpunct.put("\u0648", 0);         
        
        // arabic punctuation
        leftpunct.put("\u060c", 0);        
    }
}
