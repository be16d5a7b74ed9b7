package com.welnero.rliLanguageBase.langs.Bhojpuri;

import java.util.HashSet;

/**
 * Owning set of the Bhojpuri words and word sequences (lowercase, words joined by one space). The first
 * commit has no Bhojpuri.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Bhojpuri8 adds.
 */
public class Bhojpuri {
    public static final HashSet<String> H = new HashSet<String>();

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Bhojpuri8();
    }
}
