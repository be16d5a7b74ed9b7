/*
 * Checked exception that lookUp2Throw raises for an unlisted language ID; lookUp2 catches it, logs
 * it and returns null.
 */
package com.rallavo.Translation;

public class WelneroLanguageLookupException extends Exception {

    private static final long serialVersionUID = 1814924954995479359L;

    public WelneroLanguageLookupException() {
    }

    public WelneroLanguageLookupException(String msg) {
        super(msg);
    }

    public WelneroLanguageLookupException(Exception ex) {
        super(ex);
    }
}
