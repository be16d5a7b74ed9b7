package com.welnero.rliLanguageBase.langs.Azerbaijani;

import java.util.HashSet;

/**
 * Owning set of the Azerbaijani words and word sequences. Its word list is not in this
 * source: only the set its callers read is written here, and it stays empty.
 */
public class Azerbaijani {
    public static final HashSet<String> H = new HashSet<String>();
}
