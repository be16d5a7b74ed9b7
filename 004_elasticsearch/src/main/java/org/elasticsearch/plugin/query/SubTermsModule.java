/*
 * Binds RegisterSubTermsQueryParser as an eager singleton, so it is constructed when the injector
 * is built.
 */
package org.elasticsearch.plugin.query;

import org.elasticsearch.common.inject.AbstractModule;
import org.elasticsearch.index.query.term.RegisterSubTermsQueryParser;

public class SubTermsModule extends AbstractModule {
	@Override
	protected void configure() {
		bind(RegisterSubTermsQueryParser.class).asEagerSingleton();
	}
}
