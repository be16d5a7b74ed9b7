package org.elasticsearch.xpack.kibana;

import java.util.Map;
import java.util.Set;

import org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider;

/**
 * A role granted Kibana's alerts feature may read the alerts indices; with the feature's "all"
 * privilege it may also write them.
 */
public class KibanaAlertsImplicitPrivilegesProvider implements ImplicitPrivilegesProvider {

    static final String ALERTS_INDICES = ".alerts-*";

    @Override
    public Map<String, Set<String>> implicitIndexPrivileges(Set<String> applicationPrivileges) {
        if (applicationPrivileges.contains("feature_alerts.all")) {
            return Map.of(ALERTS_INDICES, Set.of("read", "write"));
        }
        if (applicationPrivileges.contains("feature_alerts.read")) {
            return Map.of(ALERTS_INDICES, Set.of("read"));
        }
        return Map.of();
    }
}
