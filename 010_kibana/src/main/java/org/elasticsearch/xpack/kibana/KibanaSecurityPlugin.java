/*
 * Contributes two implicit-privilege providers to the security layer as a plugin extension,
 * returning one list built when the class loads and not reading the passed components.
 */
package org.elasticsearch.xpack.kibana;

import java.util.List;

import org.elasticsearch.plugins.Plugin;
import org.elasticsearch.xpack.core.security.SecurityExtension;
import org.elasticsearch.xpack.core.security.authz.privilege.ImplicitPrivilegesProvider;

public class KibanaSecurityPlugin extends Plugin implements SecurityExtension {

    /**
     * List.of makes this list unmodifiable, so every caller shares it without being able to change
     * it.
     */
    private static final List<ImplicitPrivilegesProvider> PROVIDERS = List.of(
        new KibanaAlertsImplicitPrivilegesProvider(),
        new KibanaCasesImplicitPrivilegesProvider()
    );

    @Override
    public List<ImplicitPrivilegesProvider> getImplicitPrivilegesProviders(SecurityComponents components) {
        return PROVIDERS;
    }
}
