package com.welnero.rliLanguageBase.langs.Urdu;

import java.util.HashSet;

/**
 * Owning set of the Urdu words and word sequences (lowercase, words joined by one space). The first
 * commit has no Urdu.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Urdu5 adds.
 */
public class Urdu {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Urdu5();
    }
}
