/*
 * Rebuilds a SimpleType with new type arguments while keeping its constructor and member scope.
 */
package typing;

import types.SimpleType;

import java.util.ArrayList;
import java.util.List;

/** Type argument replacement. */
public final class TypeParameterUtils {
    private TypeParameterUtils() {}

    /** The type with its arguments replaced; annotations are not kept on the copy. */
    public static SimpleType replaceArguments(SimpleType type, List arguments, Object annotations, int defaultsMask) {
        // The arguments are copied into a fresh list, so later edits to the caller's list don't
        // reach the new type.
        return new SimpleType(type.typeConstructor(), new ArrayList<Object>(arguments), type.memberScope());
    }
}
