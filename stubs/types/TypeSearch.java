// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package types;

import kotlin.jvm.functions.Function1;

/** Searches a type for a part that matches a predicate. */
public final class TypeSearch {
    private TypeSearch() {
    }

    /** True if the type or its enhancement matches; visited is unused by plain types. */
    public static boolean contains(TypeRef type, Function1<Object, Boolean> predicate, Object visited) {
        if (type == null) {
            return false;
        }
        if (Boolean.TRUE.equals(predicate.invoke(type))) {
            return true;
        }
        // Type arguments are never searched here, unlike Kotlin's TypeUtils.contains, which walks
        // them too.
        return type.enhancement != null && type.enhancement != type && contains(type.enhancement, predicate, visited);
    }
}
