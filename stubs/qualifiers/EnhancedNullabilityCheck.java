// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import kotlin.jvm.functions.Function1;
import types.TypeRef;
import typeutil.TypeHelpers;

/** Matches a type that carries enhanced nullability. */
public final class EnhancedNullabilityCheck implements Function1<Object, Boolean> {
    public static final EnhancedNullabilityCheck INSTANCE = new EnhancedNullabilityCheck();

    private EnhancedNullabilityCheck() {
    }

    @Override
    public Boolean invoke(Object type) {
        return type instanceof TypeRef && TypeHelpers.enhancementOf((TypeRef) type) != null;
    }
}
