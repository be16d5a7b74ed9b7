package org.elasticsearch.index.query.string;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;

/**
 * The plug-in's "query_string" parser, registered per index by RegisterQueryStringQueryParser in
 * place of the host's; it parses as the host's query_string parser does.
 */
public class QueryStringQueryParser extends org.elasticsearch.index.query.QueryStringQueryParser {

	@Inject
	public QueryStringQueryParser(Settings settings) {
		super(settings);
	}
}
