/**
 * Stand-in for Elasticsearch's logging module (org.elasticsearch.logging): LogManager and Logger with
 * only the members 002_foreign and 009_painless use.
 */
module org.elasticsearch.logging {
    exports org.elasticsearch.logging;
}
