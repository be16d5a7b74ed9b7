/*
 * Registers the injected PerStartWithQueryParser with the shared IndicesQueriesRegistry when the
 * injector builds this component, so queries named per_start_with can find that parser.
 */
package org.elasticsearch.index.query.prefix;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

public class RegisterPerStartWithQueryParser extends AbstractIndexComponent {

	@Inject
	protected RegisterPerStartWithQueryParser(Index index,
			@IndexSettings Settings indexSettings,
			IndicesQueriesRegistry indicesQueriesRegistry,
			PerStartWithQueryParser parser) {
		super(index, indexSettings);

		// The constructor does nothing more, and the instance keeps no reference to the registry.
		indicesQueriesRegistry.addQueryParser(parser);
	}

}
