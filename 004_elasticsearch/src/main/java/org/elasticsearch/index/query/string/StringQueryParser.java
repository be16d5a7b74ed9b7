package org.elasticsearch.index.query.string;

import org.elasticsearch.common.inject.Inject;
import org.elasticsearch.common.settings.Settings;

/**
 * The plug-in's "string" parser, registered per index by RegisterStringQueryParser: the host's
 * query_string syntax under the name "string".
 */
public class StringQueryParser extends org.elasticsearch.index.query.QueryStringQueryParser {

	public static final String NAME = "string";

	@Inject
	public StringQueryParser(Settings settings) {
		super(settings);
	}

	@Override
	public String[] names() {
		return new String[] { NAME };
	}
}
