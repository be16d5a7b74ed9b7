/*
 * Plugin that reports a fixed name and description and supplies five injection modules for each
 * index.
 */
package org.elasticsearch.plugin.query;

import java.util.Collection;

import org.elasticsearch.common.collect.Lists;
import org.elasticsearch.common.inject.Module;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.plugins.AbstractPlugin;

public class QueryPlugin extends AbstractPlugin
{
	@Override public String description()
	{
		return "ElasticSearch Query Plugin";
	}

	@Override public String name()
	{
		return "ElasticSearch Query Plugin";
	}

	/**
	 * The settings argument is unused, and each call builds a new list of new module instances, so
	 * no module object is shared between indexes.
	 */
	@Override public Collection<Module> indexModules(Settings settings)
	{
		Collection<Module> modules = Lists.newArrayList();
		modules.add(new StringModule());
		modules.add(new BoolModule());
		modules.add(new TextModule());
		modules.add(new PerStartWithModule());
		modules.add(new SubTermsModule());
		return modules;
	}
}
