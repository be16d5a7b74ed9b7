/*
 * Registers TextQueryParser with the shared query registry when the injector constructs this index
 * component. This makes the parser's query names resolvable for the index.
 */
package org.elasticsearch.index.query.text;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

public class RegisterTextQueryParser extends AbstractIndexComponent {

	@Inject
	protected RegisterTextQueryParser(Index index,
			@IndexSettings Settings indexSettings,
			IndicesQueriesRegistry indicesQueriesRegistry,
			TextQueryParser parser) {
		super(index, indexSettings);

		indicesQueriesRegistry.addQueryParser(parser);
	}
}
