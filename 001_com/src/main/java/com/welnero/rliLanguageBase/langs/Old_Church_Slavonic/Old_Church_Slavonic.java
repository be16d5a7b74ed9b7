package com.welnero.rliLanguageBase.langs.Old_Church_Slavonic;

import java.util.HashSet;

/**
 * Owning set of the Old Church Slavonic words and word sequences. Its word list is not in this
 * source: only the set its callers read is written here, and it stays empty.
 */
public class Old_Church_Slavonic {
    public static final HashSet<String> H = new HashSet<String>();
}
