package org.elasticsearch.index.query.bool;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;

/**
 * The plug-in's "bool" parser, registered per index by RegisterBoolQueryParser in place of the
 * host's; it parses as the host's bool parser does.
 */
public class BoolQueryParser extends org.elasticsearch.index.query.BoolQueryParser {

	@Inject
	public BoolQueryParser(Settings settings) {
		super(settings);
	}
}
