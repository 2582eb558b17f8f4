/*
 * Each call recomputes the owner's Java type and picks the argument at index according to that
 * type's kind. Parameterized types read their arguments from the LazyValue supplied at
 * construction, not from the Java type itself.
 */
package reflectimpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import core.LazyValue;
import errors.ResolutionException;
import kotlin.jvm.functions.Function0;

/**
 * Computes the Java type of one argument of a reflected type: an array's component type, a
 * parameterized type's argument at the index (a wildcard's lower bound, else its upper bound).
 */
public final class TypeParameterLookup implements Function0 {
    public final TypeArgumentWrapper owner;
    public final int index;
    public final LazyValue parameterizedTypeArguments;

    public TypeParameterLookup(TypeArgumentWrapper owner, int index, LazyValue parameterizedTypeArguments) {
        this.owner = owner;
        this.index = index;
        this.parameterizedTypeArguments = parameterizedTypeArguments;
    }

    @Override
    public Object invoke() {
        Object javaType = owner.computeJavaType.invoke();
        // A raw Class has no type arguments: an array class gives its component class for any
        // index, and any other class gives Object.
        if (javaType instanceof Class) {
            Class type = (Class) javaType;
            return type.isArray() ? type.getComponentType() : Object.class;
        }
        if (javaType instanceof GenericArrayType) {
            // A generic array has exactly one argument, so any other index throws.
            if (index != 0) {
                throw new ResolutionException("Array type has been queried for a non-0th argument: " + owner);
            }
            return ((GenericArrayType) javaType).getGenericComponentType();
        }
        if (javaType instanceof ParameterizedType) {
            // Once the LazyValue's list is computed it is reused; an index past its end throws
            // IndexOutOfBoundsException.
            Type argument = (Type) ((List) parameterizedTypeArguments.getValue()).get(index);
            if (argument instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) argument;
                Type[] lower = wildcard.getLowerBounds();
                // For example, ? super Number gives Number, ? extends Number gives Number, and a
                // bare ? gives Object, its only upper bound.
                return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
            }
            return argument;
        }
        // Type variables, and any other kind of Type, end here.
        throw new ResolutionException("Non-generic type has been queried for arguments: " + owner);
    }
}
