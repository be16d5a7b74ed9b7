package com.welnero.rliLanguageBase.langs.Marathi;

import java.util.HashSet;

/**
 * Owning set of the Marathi words and word sequences. Its word list is not in this
 * source: only the set its callers read is written here, and it stays empty.
 */
public class Marathi {
    public static final HashSet<String> H = new HashSet<String>();
}
