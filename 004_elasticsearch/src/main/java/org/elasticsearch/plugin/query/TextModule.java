/*
 * Binds RegisterTextQueryParser as an eager singleton, so it is built when the injector is
 * created.
 */
package org.elasticsearch.plugin.query;

import org.elasticsearch.common.inject.AbstractModule;
import org.elasticsearch.index.query.text.RegisterTextQueryParser;

public class TextModule extends AbstractModule {
	@Override
	protected void configure() {
		bind(RegisterTextQueryParser.class).asEagerSingleton();
	}
}
