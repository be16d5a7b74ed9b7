package com.welnero.rliLanguageBase.langs.Kurdish;

import java.util.HashSet;

/**
 * Owning set of the Kurdish words and word sequences (lowercase, words joined by one space). The first
 * commit has no Kurdish.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Kurdish20 adds.
 */
public class Kurdish {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Kurdish20();
    }
}
