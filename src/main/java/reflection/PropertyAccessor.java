/*
 * Links one accessor descriptor to the PropertyImpl it belongs to; both are fixed at construction.
 */
package reflection;

/** A getter or setter of a property. */
public final class PropertyAccessor {
    private final PropertyImpl property;
    private final Object accessorDescriptor;

    public PropertyAccessor(PropertyImpl property, Object accessorDescriptor) {
        this.property = property;
        this.accessorDescriptor = accessorDescriptor;
    }

    public PropertyImpl property() {
        return property;
    }

    /** Bound when the property was taken from an instance. */
    public boolean isBound() {
        // Recomputed on every call from the property's boundReceiver, so a null receiver means
        // unbound.
        return property.boundReceiver != null;
    }

    public Object accessorDescriptor() {
        return accessorDescriptor;
    }
}
