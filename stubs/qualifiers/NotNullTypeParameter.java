// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import types.TypeRef;

/** A type parameter's type made definitely not-null. */
public final class NotNullTypeParameter extends TypeRef {
    public NotNullTypeParameter(TypeRef original) {
        super(original.constructor, original.annotations(), Nullability.NOT_NULL);
    }
}
