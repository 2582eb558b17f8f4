// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package checking;

import java.util.Objects;

import types.TypeRef;

/** Type equality: same constructor, same declared nullability. */
public final class DefaultTypeChecker {
    public boolean equalTypes(TypeRef a, TypeRef b) {
        // Type arguments are ignored here, unlike Kotlin's type checker.
        return Objects.equals(a.constructor, b.constructor) && a.nullability == b.nullability;
    }
}
