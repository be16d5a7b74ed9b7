package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Italian words and word sequences (lowercase, words joined by one space). The first
 * commit has no Italian.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Italian11 adds.
 */
public class Italian {
    public static final HashSet<String> H = new HashSet<String>();
    public static final HashSet<String> STOP_WORDS = H;

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Italian11();
    }
}
