package com.welnero.rliLanguageBase.langs.Kazakh;

import java.util.HashSet;

/**
 * Owning set of the Kazakh words and word sequences. The first commit has no Kazakh.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Kazakh {
    public static final HashSet<String> H = new HashSet<String>();
}
