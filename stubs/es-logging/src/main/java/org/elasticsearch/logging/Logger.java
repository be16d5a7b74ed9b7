package org.elasticsearch.logging;

/**
 * Stand-in for Elasticsearch's org.elasticsearch.logging.Logger: only warn, whose message has a {}
 * placeholder for each parameter; the line goes to standard error.
 */
public final class Logger {

    private final String name;

    Logger(String name) {
        this.name = name;
    }

    public void warn(String message, Object... params) {
        StringBuilder line = new StringBuilder("[WARN][").append(name).append("] ");
        int from = 0;
        for (Object param : params) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            line.append(message, from, at).append(param);
            from = at + 2;
        }
        System.err.println(line.append(message, from, message.length()));
    }
}
