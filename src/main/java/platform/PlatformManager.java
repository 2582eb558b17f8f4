/*
 * A static holder for the component registry. The field is volatile, so a registry set on one
 * thread is visible to readers on other threads without locking. A later set replaces the earlier
 * registry.
 */
package platform;

import components.ComponentRegistry;

/** Holds the platform's component registry once the platform started; null before. */
public final class PlatformManager {
    private static volatile ComponentRegistry componentRegistry;

    private PlatformManager() {}

    public static ComponentRegistry getComponentRegistry() {
        return componentRegistry;
    }

    public static void setComponentRegistry(ComponentRegistry registry) {
        componentRegistry = registry;
    }
}
