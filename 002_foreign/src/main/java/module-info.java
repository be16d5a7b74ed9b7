/**
 * Exports the foreign package, passes the adapter module on to its readers, and declares
 * LibraryProvider as a service it looks up.
 */
module org.elasticsearch.foreign {
    exports org.elasticsearch.foreign;

    requires org.elasticsearch.base;
    requires org.elasticsearch.logging;

    requires transitive org.elasticsearch.foreign.adapter;

    uses org.elasticsearch.foreign.LibraryProvider;
}
