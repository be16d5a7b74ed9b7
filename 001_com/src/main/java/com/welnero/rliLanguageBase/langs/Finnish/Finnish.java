package com.welnero.rliLanguageBase.langs.Finnish;

import java.util.HashSet;

/**
 * Owning set of the Finnish words and word sequences (lowercase, words joined by one space). The first
 * commit has no Finnish.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Finnish2 adds.
 */
public class Finnish {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Finnish2();
    }
}
