package org.elasticsearch.painless;

/**
 * Ends a script; an Error rather than an Exception, so a script's own catch of exceptions does not
 * swallow it.
 */
public class PainlessError extends Error {

    public PainlessError(String message) {
        super(message);
    }
}
