package com.welnero.rliLanguageBase.langs.Marathi;

import java.util.HashSet;

/**
 * Owning set of the Marathi words and word sequences. The first commit has no Marathi.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Marathi {
    public static final HashSet<String> H = new HashSet<String>();
}
