/*
 * The flags are derived from which accessors are non-null, so they can never disagree with the
 * getter and setter fields.
 */
package metadata;

/** A property's JVM signatures in metadata; flag 4 says a getter is present, 8 a setter. */
public final class PropertySignatureProto {
    public final int flags;
    public final MethodSignatureProto getter;
    public final MethodSignatureProto setter;

    public PropertySignatureProto(MethodSignatureProto getter, MethodSignatureProto setter) {
        this.getter = getter;
        this.setter = setter;
        // A getter alone gives 4, a setter alone gives 8, both give 12, and neither gives 0.
        this.flags = (getter != null ? 4 : 0) | (setter != null ? 8 : 0);
    }
}
