package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Spanish words and word sequences (lowercase, words joined by one space). The first
 * commit has no Spanish.java: only the members its callers read are written here. The class's own
 * entries are lost; the set holds what the surviving part Spanish15 adds.
 */
public class Spanish {
    public static final HashSet<String> H = new HashSet<String>();
    public static final HashSet<String> SPANISH_STOP_WORDS = H;

    static {
        // instantiated for its side effects: the part adds its entries to H
        new Spanish15();
    }
}
