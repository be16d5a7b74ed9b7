package com.rallavo.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * REFUSING STAND-IN. The original decrypted the entries of the encrypted core dictionary bundle
 * (LxCoreBundle*). The bundle is hidden content of the maker; this build decodes nothing and holds
 * no key or cipher. decryptStream always fails with an IOException, so CoreDictionaryIterator
 * logs the entry as unreadable and it is skipped; the plain dictionary folders
 * (dictionary_CORE, nonEnglishDictionaries_CORE, dictionary) are read as before.
 */
public class DesEncrypter {

    public InputStream decryptStream(InputStream in) throws IOException {
        throw new IOException("Encrypted core bundle entries cannot be read: decryption is not available in this build");
    }
}
