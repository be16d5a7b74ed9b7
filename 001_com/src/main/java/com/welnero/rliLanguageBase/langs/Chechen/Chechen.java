package com.welnero.rliLanguageBase.langs.Chechen;

import java.util.HashSet;

/**
 * Owning set of the Chechen words and word sequences (lowercase, words joined by one space). The first
 * commit has no Chechen.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Chechen14 adds.
 */
public class Chechen {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Chechen14();
    }
}
