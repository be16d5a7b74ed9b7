/**
 * Stand-in for Elasticsearch's module org.elasticsearch.base. 002_foreign requires it but uses none of
 * its types, so it has none.
 */
module org.elasticsearch.base {
}
