package com.welnero.rliLanguageBase.langs.Bulgarian;

import java.util.HashSet;

/**
 * Owning set of the Bulgarian words and word sequences. Its word list is not in this
 * source: only the set its callers read is written here, and it stays empty.
 */
public class Bulgarian {
    public static final HashSet<String> H = new HashSet<String>();
}
