package com.welnero.rliLanguageBase.langs.Serbian;

import java.util.HashSet;

/**
 * Owning set of the Serbian words and word sequences (lowercase, words joined by one space). The first
 * commit has no Serbian.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Serbian16 adds.
 */
public class Serbian {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Serbian16();
    }
}
