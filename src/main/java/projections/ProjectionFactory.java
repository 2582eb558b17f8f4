/*
 * A static, non-instantiable factory that wraps a type argument in a TypeProjectionBase with
 * INVARIANT variance.
 */
package projections;

import reflectapi.TypeProjectionBase;
import reflectapi.VarianceKind;
import reflectimpl.TypeArgumentWrapper;

/** Makes an invariant projection of a type. */
public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    public static TypeProjectionBase invariant(TypeArgumentWrapper type) {
        return new TypeProjectionBase(VarianceKind.INVARIANT, type);
    }
}
