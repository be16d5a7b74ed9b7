/*
 * Registers the sub_terms query parser with the shared query registry when the injector builds
 * this index component. The parser is handed in by injection, so the component does nothing after
 * construction.
 */
package org.elasticsearch.index.query.term;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.index.AbstractIndexComponent;
import org.elasticsearch.index.Index;
import org.elasticsearch.index.settings.IndexSettings;
import org.elasticsearch.indices.query.IndicesQueriesRegistry;

public class RegisterSubTermsQueryParser extends AbstractIndexComponent {
	@Inject
	protected RegisterSubTermsQueryParser(Index index,
			@IndexSettings Settings indexSettings,
			IndicesQueriesRegistry indicesQueriesRegistry,
			SubTermsQueryParser parser) {
		super(index, indexSettings);
		// The registry maps each name from parser.names(), here only "sub_terms", to this parser
		// instance.
		indicesQueriesRegistry.addQueryParser(parser);
	}
}
