package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Albanian words and word sequences (lowercase, words joined by one space). The first
 * commit has no Albanian.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Albanian1 adds.
 */
public class Albanian {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Albanian1();
    }
}
