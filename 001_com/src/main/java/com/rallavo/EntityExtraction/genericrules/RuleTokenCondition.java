package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.Tokenizing.TheToken;

/**
 * A test a rule applies to the token at a given offset from the current token.
 */
public abstract class RuleTokenCondition {

    private int offset = 0;   // token offset (T@offset) the test applies to

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public abstract boolean match(TheToken token, Rule rule, int langid);

    /**
     * True when the test refers to end of line, so end-of-line tokens must not be skipped.
     */
    public abstract boolean hasEOL();
}
