/*
 * Holds one of two shapes. A star projection has typeParameter set, a null type and OUT_VARIANCE.
 * A plain argument has a type and a variance, with typeParameter null. toString checks the star
 * case first.
 */
package types;

import model.TypeParameterNode;

/** A type argument: a type with its variance, or a star projection of a type parameter. */
public final class CursorInfo {
    public final TypeModel type;
    public final ProjectionVariance variance;
    public final TypeParameterNode typeParameter;

    public CursorInfo(TypeModel type, ProjectionVariance variance) {
        this.type = type;
        this.variance = variance;
        this.typeParameter = null;
    }

    public CursorInfo(TypeParameterNode typeParameter) {
        this.type = null;
        this.variance = ProjectionVariance.OUT_VARIANCE;
        this.typeParameter = typeParameter;
    }

    @Override
    public String toString() {
        // Prints "*" for a star, "in T" for IN_VARIANCE and just "T" otherwise, so an OUT_VARIANCE
        // argument shows no keyword.
        return typeParameter != null ? "*" : variance == ProjectionVariance.IN_VARIANCE ? "in " + type : String.valueOf(type);
    }
}
