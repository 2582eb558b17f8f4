/*
 * Holds a type and a function that computes its Java type; LazyTypeArgs and TypeParameterLookup
 * both call computeJavaType through this wrapper.
 */
package reflectimpl;

import kotlin.jvm.functions.Function0;
import reflectapi.PropertyRef;
import types.TypeRef;

/**
 * A reflected type (kotlin-reflect's KTypeImpl): the type, and how to compute its Java type, if
 * known (null when it is not).
 */
public final class TypeArgumentWrapper {
    /**
     * An empty array, so no delegated property is listed.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final TypeRef type;
    public final Function0 computeJavaType;

    public TypeArgumentWrapper(TypeRef type, Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }

    @Override
    public String toString() {
        // Prints as the type itself, or as null when the type is null.
        return String.valueOf(type);
    }
}
