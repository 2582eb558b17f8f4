// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import descriptors.Member;
import kotlin.jvm.functions.Function1;

/** A member's return type. */
public final class ReturnTypeOf implements Function1<Object, Object> {
    public static final ReturnTypeOf INSTANCE = new ReturnTypeOf();

    private ReturnTypeOf() {
    }

    @Override
    public Object invoke(Object member) {
        return ((Member) member).returnType();
    }
}
