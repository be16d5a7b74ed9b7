/*
 * Module that binds two classes, each as an eager singleton.
 */
package org.elasticsearch.plugin.query;

import org.elasticsearch.common.inject.AbstractModule;
import org.elasticsearch.index.query.string.RegisterQueryStringQueryParser;
import org.elasticsearch.index.query.string.RegisterStringQueryParser;

public class StringModule extends AbstractModule {
	@Override
	protected void configure() {
		// Because each binding is eager, each class is created once when the injector is built
		// rather than on first request.
		bind(RegisterStringQueryParser.class).asEagerSingleton();
		bind(RegisterQueryStringQueryParser.class).asEagerSingleton();
	}
}
