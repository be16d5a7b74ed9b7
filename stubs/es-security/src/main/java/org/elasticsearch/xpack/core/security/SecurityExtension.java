package org.elasticsearch.xpack.core.security;

import java.util.List;

import org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider;

/**
 * Stand-in for Elasticsearch's org.elasticsearch.xpack.core.security.SecurityExtension: what a plugin
 * hands the security host. Only the member 010_kibana implements.
 */
public interface SecurityExtension {

    /** Stand-in for the security host's components given to an extension; 010_kibana reads none. */
    interface SecurityComponents {
    }

    List<ImplicitPrivilegesProvider> getImplicitPrivilegesProviders(SecurityComponents components);
}
