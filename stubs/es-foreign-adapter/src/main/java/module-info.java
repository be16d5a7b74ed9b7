/**
 * Stand-in for Elasticsearch's module org.elasticsearch.foreign.adapter. 002_foreign requires it
 * transitively but uses none of its types, so it has none.
 */
module org.elasticsearch.foreign.adapter {
}
