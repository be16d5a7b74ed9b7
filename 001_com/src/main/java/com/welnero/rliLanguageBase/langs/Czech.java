package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Czech words and word sequences (lowercase, words joined by one space). The first
 * commit has no Czech.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Czech8 adds.
 */
public class Czech {
    public static final HashSet<String> H = new HashSet<String>();
    public static final HashSet<String> stopWords = H;

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Czech8();
    }
}
