package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Vietnamese words and word sequences (lowercase, words joined by one space). The first
 * commit has no Vietnamese.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Vietnamese7 adds.
 */
public class Vietnamese {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Vietnamese7();
    }
}
