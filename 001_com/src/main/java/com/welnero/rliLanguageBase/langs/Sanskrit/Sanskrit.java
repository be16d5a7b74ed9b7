package com.welnero.rliLanguageBase.langs.Sanskrit;

import java.util.HashSet;

/**
 * Owning set of the Sanskrit words and word sequences. The first commit has no Sanskrit.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Sanskrit {
    public static final HashSet<String> H = new HashSet<String>();
}
