/*
 * Holds the resolver given at construction, stored as Object, so readers must cast it back.
 */
package bindings;

import binaries.DescriptorResolver;

/** The deserialization components a package scope uses: here the package part resolver. */
public final class AppSettingsBinding {
    public final Object resolver;

    public AppSettingsBinding(DescriptorResolver resolver) {
        this.resolver = resolver;
    }
}
