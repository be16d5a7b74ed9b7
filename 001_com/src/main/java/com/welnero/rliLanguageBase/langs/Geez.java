package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Geez words and word sequences. The first commit has no Geez.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Geez {
    public static final HashSet<String> H = new HashSet<String>();
}
