package org.elasticsearch.index.query.string;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

/**
 * Exists only for its constructor side effect of registering the string parser with the
 * per-index registry.
 */
public class RegisterStringQueryParser extends AbstractIndexComponent {

	@Inject
	protected RegisterStringQueryParser(Index index,
			@IndexSettings Settings indexSettings,
			IndicesQueriesRegistry indicesQueriesRegistry,
			StringQueryParser parser) {
		super(index, indexSettings);

		indicesQueriesRegistry.addQueryParser(parser);
	}
}
