/*
 * Binds RegisterBoolQueryParser as an eager singleton, so it is built when the injector is
 * created.
 */
package org.elasticsearch.plugin.query;

import org.elasticsearch.common.inject.AbstractModule;
import org.elasticsearch.index.query.bool.RegisterBoolQueryParser;

public class BoolModule extends AbstractModule {
	@Override
	protected void configure() {
		bind(RegisterBoolQueryParser.class).asEagerSingleton();
	}
}
