package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

/**
 * Per-sentence scratch object rather than dictionary data.
 */
public class Normals {

    String normal;
    // okay to do this here, because this isn't something that is
    // stored in dictionary.  It's a storage object created
    // to hold a single variable throughout the processing of
    // a single sentence, it accumulates during sentence processing
    // related to qualifier, plural, etc, then gets cleared

    public String[] nv = new String[TokenDefs.tokendefs.length];
}
