package com.welnero.rliLanguageBase.langs.Hindi;

import java.util.HashSet;

/**
 * Owning set of the Hindi words and word sequences (lowercase, words joined by one space). The first
 * commit has no Hindi.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Hindi7 adds.
 */
public class Hindi {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Hindi7();
    }
}
