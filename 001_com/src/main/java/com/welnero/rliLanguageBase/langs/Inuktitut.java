package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Owning set of the Inuktitut words and word sequences. The first commit has no Inuktitut.java and none of
 * its word list: only the set its callers read is written here, and it stays empty.
 */
public class Inuktitut {
    public static final HashSet<String> H = new HashSet<String>();
}
