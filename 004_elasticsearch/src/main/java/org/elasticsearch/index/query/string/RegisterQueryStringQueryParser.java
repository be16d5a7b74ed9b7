package org.elasticsearch.index.query.string;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

/**
 * Exists only for its constructor side effect of registering the query_string parser with the
 * per-index registry.
 */
public class RegisterQueryStringQueryParser extends AbstractIndexComponent {

	@Inject
	protected RegisterQueryStringQueryParser(Index index,
			@IndexSettings Settings indexSettings,
			IndicesQueriesRegistry indicesQueriesRegistry,
			QueryStringQueryParser parser) {
		super(index, indexSettings);

		indicesQueriesRegistry.addQueryParser(parser);
	}
}
