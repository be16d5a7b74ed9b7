/*
 * Carries one token's text, type, start and end offsets, the whitespace flags GetToken sets, and a
 * set of language IDs. The end offset is computed from the start and the text length, so length()
 * matches the text only while the two offsets are kept in step.
 */
package com.rallavo.rtp;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Token implements Cloneable {
    
    public Token() {
    }
    
    public boolean trailingwhite = false;
    public boolean leadingwhite = false;

    public String rawtoken = null;    
    
    public int languageID = -1;
    // the HashSet of Langauge IDs
    // for a Token
    public HashSet<Integer> langIDs = new HashSet();
    
    public int tokentype;
    
    public int offset;
    public int offend;
    
    public boolean isLeadingwhite() {
        return leadingwhite;
    }

    public void setLeadingwhite(boolean leadingwhite) {
        this.leadingwhite = leadingwhite;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getThetoken() {
        return rawtoken;
    }

    /**
     * Sets offend from the current offset, so call setOffset first when changing both.
     */
    public void setThetoken(String thetoken) {
        this.rawtoken = thetoken;
        offend = offset + thetoken.length();
    }

    public int getTokentype() {
        return tokentype;
    }

    public void setTokentype(int tokentype) {
        this.tokentype = tokentype;
    }

    public boolean isTrailingwhite() {
        return trailingwhite;
    }

    public void setTrailingwhite(boolean trailingwhite) {
        this.trailingwhite = trailingwhite;
    }
    
    /**
     * Needs at least one digit; matches forms such as "42", "-3.5", ".5" and "2e10".
     */
    private static Pattern numbers = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?");

    public Token(String thetoken, int ttype, int theoffset) {
        this.offset = theoffset;
        offend = offset + thetoken.length();
        this.rawtoken = thetoken;
        this.tokentype = ttype;
        Matcher mat = numbers.matcher(thetoken);
        // find() searches anywhere in the text, so any token containing a digit, such as "abc1",
        // becomes TT_NUMBER whatever type was passed in.
        if (mat.find())
            tokentype = TokenType.TT_NUMBER;
    }

    public int getOffend() {
        return offend;
    }

    public void setOffend(int offend) {
        this.offend = offend;
    }
    
    public int length() {
        return offend - offset;
    }

    @Override
    public Object clone() {
        try {
            // The clone gets its own copy of the langIDs set.
            Token newtoken = (Token)super.clone();
            // Fields are copied shallowly except langIDs, which gets its own set so changes to one
            // token's IDs do not reach the clone; null is returned only if cloning fails, which
            // cannot happen while the class is Cloneable.
            if (langIDs != null)
                newtoken.langIDs = new HashSet<Integer>(langIDs);
            return newtoken;
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(Token.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
}
