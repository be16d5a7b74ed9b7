package org.elasticsearch.index.query;

/**
 * Cross-version query builders.
 */
public class CrossVersionQueryBuilders {
    /**
     * Creates a phrase match query.
     * @param name Field.
     * @param text Value.
     */
    public static MatchQueryBuilder matchPhraseQuery(final String name, final Object text) {
        return QueryBuilders.textPhraseQuery(name, text);
    }
}
