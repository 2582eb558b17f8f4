/*
 * Chooses the type that a star projection stands for. Only the first upper bound is examined: if
 * it is a TypeModel, it is returned as is. Otherwise, or when there are no bounds, each call
 * builds a new SimpleType over the kotlin.Any constructor with no arguments.
 */
package projections;

import model.TypeParameterNode;

import types.ConstructorModel;
import types.SimpleType;
import types.TypeModel;

import java.util.Collections;

/** The type a star projection of a type parameter stands for: its first upper bound, else Any?. */
public final class StarProjections {
    private StarProjections() {}

    public static TypeModel starProjectionType(TypeParameterNode typeParameter) {
        if (!typeParameter.upperBounds.isEmpty() && typeParameter.upperBounds.get(0) instanceof TypeModel) {
            return (TypeModel) typeParameter.upperBounds.get(0);
        }
        return new SimpleType(new ConstructorModel("kotlin.Any", Collections.emptyList()), null);
    }
}
