/*
 * An immutable pair of built-ins settings: an owner module object and a flag for the additional
 * built-ins feature. The constructor sets both once.
 */
package platform;

/** How built-ins are set up: the owner module and whether additional built-ins are loaded. */
public final class BuiltInsSettings {
    public final Object ownerModule;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public BuiltInsSettings(Object ownerModule, boolean isAdditionalBuiltInsFeatureSupported) {
        this.ownerModule = ownerModule;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
