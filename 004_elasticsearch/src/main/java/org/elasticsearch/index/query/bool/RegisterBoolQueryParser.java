/*
 * Registers the injected BoolQueryParser with the shared IndicesQueriesRegistry while the injector
 * constructs this index component.
 */
package org.elasticsearch.index.query.bool;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

public class RegisterBoolQueryParser  extends AbstractIndexComponent {
	@Inject
	protected RegisterBoolQueryParser(Index index, @IndexSettings Settings indexSettings,
				IndicesQueriesRegistry indicesQueriesRegistry, BoolQueryParser parser) {
		super(index,indexSettings);
		// Registration is the constructor's only work beyond superclass setup, and no reference to
		// the registry or parser is kept.
		indicesQueriesRegistry.addQueryParser(parser);
	}
}
