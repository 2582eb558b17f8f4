// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package checking;

import qualifiers.NotNullTypeParameter;
import types.TypeRef;

/** The type system's queries on plain (non-flexible) types. */
public final class TypeSystem {
    public static final TypeSystem INSTANCE = new TypeSystem();

    private TypeSystem() {
    }

    public Object typeConstructorOf(Object type) {
        return ((TypeRef) type).constructor;
    }

    /** A plain type is its own lower bound. */
    public Object lowerBound(Object type) {
        return type;
    }

    /** A plain type is its own upper bound. */
    public Object upperBound(Object type) {
        return type;
    }

    public boolean isDefinitelyNotNull(Object type) {
        return type instanceof NotNullTypeParameter;
    }
}
