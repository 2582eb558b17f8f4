/*
 * Wraps a type parameter's descriptor, and reads the parameter's upper bounds only through the
 * nested Descriptor interface.
 */
package reflection;

import java.util.List;

/** A type parameter seen through reflection. */
public final class TypeParameterImpl {
    public final Descriptor descriptor;

    public TypeParameterImpl(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The declaration of the type parameter: its upper bounds. */
    public interface Descriptor {
        List getUpperBounds();
    }
}
