// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package typeutil;

import types.TypeRef;

/** Helpers on types. */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    /** The type this one was enhanced to, or null. */
    public static TypeRef enhancementOf(TypeRef type) {
        return type.enhancement;
    }
}
