package org.elasticsearch.plugins;

/**
 * Stand-in for Elasticsearch's org.elasticsearch.plugins.Plugin, the base class of a plugin.
 * 010_kibana only extends it, so it has no members.
 */
public abstract class Plugin {
}
