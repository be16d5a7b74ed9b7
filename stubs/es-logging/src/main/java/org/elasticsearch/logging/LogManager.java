package org.elasticsearch.logging;

/**
 * Stand-in for Elasticsearch's org.elasticsearch.logging.LogManager: hands out a Logger named after a class.
 */
public final class LogManager {

    private LogManager() {}

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getName());
    }
}
