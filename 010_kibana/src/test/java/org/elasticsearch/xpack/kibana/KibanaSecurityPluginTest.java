/*
 * Checks the implicit-privilege providers that KibanaSecurityPlugin hands out: the alerts provider
 * first, then the cases provider. Each maps its feature's "all" privilege to read and write on its
 * own index pattern and its "read" privilege to read only. The other feature's privilege maps to
 * nothing.
 */
package org.elasticsearch.xpack.kibana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider;
import org.junit.Test;

public class KibanaSecurityPluginTest {

    @Test
    public void pluginHandsOutTheAlertsAndCasesProviders() {
        // Passing null for the components works because the plugin builds the list without reading
        // them.
        List<ImplicitPrivilegesProvider> providers = new KibanaSecurityPlugin().getImplicitPrivilegesProviders(null);
        assertEquals(2, providers.size());
        // The order is part of the check: alerts at index 0, cases at index 1.
        assertTrue(providers.get(0) instanceof KibanaAlertsImplicitPrivilegesProvider);
        assertTrue(providers.get(1) instanceof KibanaCasesImplicitPrivilegesProvider);
    }

    @Test
    public void alertsProviderImpliesAlertsIndexPrivileges() {
        ImplicitPrivilegesProvider alerts = new KibanaAlertsImplicitPrivilegesProvider();
        // The provider tests "all" before "read", so a set holding both would also get read and
        // write.
        assertEquals(Map.of(".alerts-*", Set.of("read", "write")),
                alerts.implicitIndexPrivileges(Set.of("feature_alerts.all")));
        assertEquals(Map.of(".alerts-*", Set.of("read")),
                alerts.implicitIndexPrivileges(Set.of("feature_alerts.read")));
        // A privilege of the other feature implies nothing, and the result is an empty map, not
        // null.
        assertEquals(Map.of(), alerts.implicitIndexPrivileges(Set.of("feature_cases.all")));
    }

    @Test
    public void casesProviderImpliesCasesIndexPrivileges() {
        ImplicitPrivilegesProvider cases = new KibanaCasesImplicitPrivilegesProvider();
        assertEquals(Map.of(".cases-*", Set.of("read", "write")),
                cases.implicitIndexPrivileges(Set.of("feature_cases.all")));
        assertEquals(Map.of(".cases-*", Set.of("read")),
                cases.implicitIndexPrivileges(Set.of("feature_cases.read")));
        assertEquals(Map.of(), cases.implicitIndexPrivileges(Set.of("feature_alerts.all")));
    }
}
