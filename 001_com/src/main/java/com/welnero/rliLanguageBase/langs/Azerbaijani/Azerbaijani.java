package com.welnero.rliLanguageBase.langs.Azerbaijani;

import java.util.HashSet;

/**
 * Owning set of the Azerbaijani words and word sequences. The first commit has no Azerbaijani.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Azerbaijani {
    public static final HashSet<String> H = new HashSet<String>();
}
