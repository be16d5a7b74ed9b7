package com.rallavo.Tokenizing;

import com.rallavo.rtp.Token;

import java.util.BitSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A token from the tokenizer together with its semantic vector and attributes
 *
 */
public class TheToken extends Token implements Cloneable {

    @Override
    public Object clone() {
        // super.clone copies fields shallowly, so sv is rebuilt to keep the clone's bits separate;
        // atts and other references stay shared.
        TheToken newtoken = (TheToken) super.clone();
        newtoken.sv = new BitSet(TokenDefs.NUMTOKENTYPES);
        // Only the first NUMTOKENTYPES bits are copied; any set beyond that range are dropped.
        for (int i = 0; i < TokenDefs.NUMTOKENTYPES; i++) {
            newtoken.sv.set(i, this.sv.get(i));
        }
        return newtoken;

    }

    @Override
    public void finalize()  {
        try {
            super.finalize();
        } catch (Throwable ex) {
            Logger.getLogger(TheToken.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public TheToken() {

    }

    public TheToken(String thetoken, int ttype, int theoffset) {
        offset = theoffset;
        // offend is one past the last character; a token "cat" at offset 4 gives offend 7.
        this.offend = this.offset + thetoken.length();

        rawtoken = thetoken;    // keep a copy of the original token
        // Uses the default locale, so case mapping can differ between systems for some letters.
        token = thetoken.toLowerCase();  // we keep all td in lowercase
        tokentype = ttype;

        switch (ttype) {     // there are some things we don't waste time doing
            case 0:
                sv.set(36, true);
                break;
            case 1:
                sv.set(32, true);
                sv.set(36, false);
                // Types 1 to 7 return early and skip the numeric checks; only type 0 and unlisted
                // types reach them.
                return;
            case 2:
                sv.set(37, true);            // this is a number
                sv.set(36, false);
                return;
            case 3:
                sv.set(26, true);
                sv.set(36, false);
                return;
            case 4:
                return;
            case 5:
                sv.set(38, true);
                sv.set(36, false);
                return;
            case 6:
                sv.set(46, true);
                sv.set(36, false);
                return;
            case 7:
                Logger.getLogger(TheToken.class.getName()).log(Level.SEVERE, "UNKKNOWN/UNRECOGNIZED ITEM ENCOUNTER FROM TOKENIZER:Character ofsset={0}  ITEM={1}", new Object[]{offset, thetoken});
                return;
            default:
                break;
        }

        /**
         * when we get a token that can be an alphanumeric, test
         * to see if it is a number
         */
        Matcher alphaMatcher = alphanumeric.matcher(thetoken);
        // find matches anywhere, so "abc1" also counts as alphanumeric and becomes type 2 with bit
        // 45.
        if (alphaMatcher.find()) {     // we allow like 1.0 and 66.6, or 4E10 and so on
            tokentype = 2;  // word changed to numeric
            sv.set(45, true);
            sv.set(36, false);
            Matcher numberMatcher = numbers.matcher(thetoken);
            // The stricter pattern must reach the end of the string, so "12" or "4E10" swaps bit
            // 45 for bit 37, marking a number.
            if (numberMatcher.find()) {   // we allow like 1.0 and 66.6, or 4E10 and so on
                tokentype = 2;  // word changed to numeric
                sv.set(37, true);
                sv.set(45, false);
                sv.set(36, false);
            }
        }
    }

    /**
     * alphanumeric patterns, e.g. 1.0 and 66.6, or 4E10
     *
     */
    static Pattern alphanumeric = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");
    /**
     * Requires the number to start at the beginning or after whitespace and run to the end of the
     * string.
     */
    static Pattern numbers = Pattern.compile("(^|(?<=\\s))[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$");
    public static final double ampFactor = 0.5;

    public String token;   // lowercase form of the token
    public String hm = null;
    public boolean isAnEntity = false;
    public int count = 0;  // counter for how often a particular token has been used

    /**
     * the most important criterion here is semantic vector type
     * see TokenDefs for a description of every semantic vector inuse
     */
    public double polarity = -999.0, mood = -999.0, aspect = -999.0, intensity = -999.0;  // -999.0 indicates the value is not set
    public boolean polarityAmplifier = false; // token is an amplifier
    public boolean negation = false; // token is a negation for use with amplifier etc
    public int salience = -1; // the saliency of the token ie how important is the token for classification
    /**
     * Sized by NUMTOKENTYPES, but BitSet grows on demand, so that size is a hint, not a limit.
     */
    public java.util.BitSet sv = new java.util.BitSet(TokenDefs.NUMTOKENTYPES);
    // SV types as defined in the semantic vector table are set in a java.util.BitSet
    public String[] atts = new String[ TokenDefs.NUMATTRIBUTES];
    /**
     * Merge joins these with "::", so the string grows as earlier instances are folded in.
     */
    public String procs = "i:";
    /**
     * This is the raw substitution token value
     */
    public String gloss = null;
    /**
     * translit if not null holds the transliteration value of the input
     */
    public String translit = null;
    public String base = null;      // base token for morphology
    public String norm = null;      //computed from normalized value

    public TEntityAtribute entityatribute;

}
