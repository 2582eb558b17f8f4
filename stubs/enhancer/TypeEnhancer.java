// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package enhancer;

import kotlin.jvm.functions.Function1;
import qualifiers.NotNullTypeParameter;
import qualifiers.Nullability;
import qualifiers.TypeQualifiers;
import types.TypeRef;

/** Applies the qualifiers chosen for each position to a type. */
public final class TypeEnhancer {
    /**
     * The type with the nullability the qualifiers at index give; the same type when they give
     * none, the same one, or only warn.
     */
    public EnhancementResult enhance(TypeRef type, Function1<Object, Object> qualifiersAt, int index, boolean isSuperType) {
        TypeQualifiers qualifiers = (TypeQualifiers) qualifiersAt.invoke(index);
        Nullability nullability = qualifiers.nullability;
        if (nullability == null || nullability == Nullability.FORCE_FLEXIBILITY || qualifiers.forWarning
                || nullability == type.nullability) {
            return new EnhancementResult(type, 1);
        }
        TypeRef enhanced = qualifiers.definitelyNotNull && nullability == Nullability.NOT_NULL
                ? new NotNullTypeParameter(type)
                : new TypeRef(type.constructor, type.annotations(), nullability);
        // The enhanced type records itself as its enhancement, so searches for enhanced types find it.
        enhanced.enhancement = enhanced;
        // Always one position: the type arguments stay as they are, whereas Kotlin's enhancer also
        // enhances each argument and counts its positions.
        return new EnhancementResult(enhanced, 1);
    }
}
