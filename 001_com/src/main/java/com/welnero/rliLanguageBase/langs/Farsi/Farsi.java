package com.welnero.rliLanguageBase.langs.Farsi;

import java.util.HashSet;

/**
 * Owning set of the Farsi words and word sequences. The first commit has no Farsi.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Farsi {
    public static final HashSet<String> H = new HashSet<String>();
}
