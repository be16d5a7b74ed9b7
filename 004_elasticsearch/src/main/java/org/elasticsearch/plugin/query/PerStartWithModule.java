/*
 * Binds RegisterPerStartWithQueryParser as an eager singleton, so it is constructed when the
 * injector is built.
 */
package org.elasticsearch.plugin.query;

import org.elasticsearch.common.inject.AbstractModule;
import org.elasticsearch.index.query.prefix.RegisterPerStartWithQueryParser;

public class PerStartWithModule extends AbstractModule {
	@Override
	protected void configure() {
		bind(RegisterPerStartWithQueryParser.class).asEagerSingleton();
	}
}
