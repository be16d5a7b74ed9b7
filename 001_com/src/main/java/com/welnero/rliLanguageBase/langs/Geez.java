package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Geez words and word sequences. Its word list is not in this
 * source: only the set its callers read is written here, and it stays empty.
 */
public class Geez {
    public static final HashSet<String> H = new HashSet<String>();
}
