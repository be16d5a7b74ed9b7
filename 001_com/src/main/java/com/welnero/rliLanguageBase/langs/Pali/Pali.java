package com.welnero.rliLanguageBase.langs.Pali;

import java.util.HashSet;

/**
 * Owning set of the Pali words and word sequences (lowercase, words joined by one space). The first
 * commit has no Pali.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Pali1 adds.
 */
public class Pali {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Pali1();
    }
}
