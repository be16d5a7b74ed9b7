package org.elasticsearch.xpack.core.security.authz.privilege;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Elasticsearch's org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider:
 * tells the security host which index privileges a role holds implicitly because of the application
 * privileges it was granted. 010_kibana's files do not show its members; this one is what its two
 * providers answer.
 */
public interface ImplicitPrivilegesProvider {

    /**
     * @param applicationPrivileges the application privileges granted to a role
     * @return index privileges implied by them, by index pattern; empty when none are implied
     */
    Map<String, Set<String>> implicitIndexPrivileges(Set<String> applicationPrivileges);
}
