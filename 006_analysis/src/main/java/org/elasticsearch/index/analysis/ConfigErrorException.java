/*
 * Unchecked exception that keeps its message in its own field, not the superclass's.
 */
package org.elasticsearch.index.analysis;

public class ConfigErrorException extends RuntimeException {

    private final String mesage;

    public ConfigErrorException(String message) {
        this.mesage = message;
    }

    /**
     * Needed because the superclass detail message is never set.
     */
    @Override
    public String getMessage() {
        return this.mesage;
    }
}
