package org.elasticsearch.xpack.kibana;

import java.util.Map;
import java.util.Set;

import org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider;

/**
 * A role granted Kibana's cases feature may read the cases indices; with the feature's "all"
 * privilege it may also write them.
 */
public class KibanaCasesImplicitPrivilegesProvider implements ImplicitPrivilegesProvider {

    static final String CASES_INDICES = ".cases-*";

    @Override
    public Map<String, Set<String>> implicitIndexPrivileges(Set<String> applicationPrivileges) {
        if (applicationPrivileges.contains("feature_cases.all")) {
            return Map.of(CASES_INDICES, Set.of("read", "write"));
        }
        if (applicationPrivileges.contains("feature_cases.read")) {
            return Map.of(CASES_INDICES, Set.of("read"));
        }
        return Map.of();
    }
}
