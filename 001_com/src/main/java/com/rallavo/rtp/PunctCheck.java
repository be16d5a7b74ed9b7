/*
 * Results come back through the public fields one, two and left, set only when endswith returns
 * true and untouched otherwise, so callers use a new instance per word. A trailing mark from
 * Punctuation.punct is tried before a leading one from Punctuation.leftpunct, and one always holds
 * the first part in text order.
 */
package com.rallavo.rtp;

/**
 * The <code>PunctCheck</code> class
 * splits punctuation from the start or end of words
 *
 */
public class PunctCheck {

    public boolean endswith(String s) {
        String suffix = endwith(s);
        if (suffix != null) {
            one = s.substring(0,s.length()-1);
            two = suffix;
            left = false;
            return true;
        }
        // next check for left arabic punctuation
        String prefix = leftEndswith(s);
        if (prefix != null) {
            two = s.substring(1, s.length());
            one = prefix;
            left = true;
            return true;
        }
        return false;
    }
    
    public boolean left = false;
    public String one = null;
    public String two = null;

    private String  endwith(String s) {
        String last = s.substring(s.length()-1);
        if (Punctuation.punct.containsKey(last))
            return last;
        return null;
    }
    
    private static String  leftEndswith(String s) {
        String first = s.substring(0,1);
        if (Punctuation.leftpunct.containsKey(first))
            return first;
        return null;
    }
}
