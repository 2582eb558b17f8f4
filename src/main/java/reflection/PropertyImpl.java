/*
 * An immutable record of a reflected property: where it is declared, its signature string, an
 * optional bound receiver, and a backing field held as a Lazy.
 */
package reflection;

import descriptors.PropertyDecl;

import java.lang.reflect.Field;

import kotlin.Lazy;

/** A property seen through reflection: its declaration, container, signature, field and bound receiver. */
public final class PropertyImpl {
    public final DeclarationContainer container;
    public final String signature;
    /**
     * Null for an unbound property; PropertyAccessor.isBound tests exactly this.
     */
    public final Object boundReceiver;
    public final Lazy<Field> javaField;
    private final PropertyDecl descriptor;

    public PropertyImpl(DeclarationContainer container, String signature, Object boundReceiver, Lazy<Field> javaField,
            PropertyDecl descriptor) {
        this.container = container;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        this.javaField = javaField;
        this.descriptor = descriptor;
    }

    public PropertyDecl descriptor() {
        return descriptor;
    }

    @Override
    public String toString() {
        return "property " + signature;
    }
}
