// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import descriptorimpl.VariableImpl;
import descriptors.Member;
import kotlin.jvm.functions.Function1;

/** A member's extension receiver type. */
public final class ReceiverTypeOf implements Function1<Object, Object> {
    public static final ReceiverTypeOf INSTANCE = new ReceiverTypeOf();

    private ReceiverTypeOf() {
    }

    @Override
    public Object invoke(Object member) {
        VariableImpl receiver = ((Member) member).extensionReceiver();
        if (receiver == null) {
            throw new NullPointerException("No extension receiver on " + member);
        }
        return receiver.type;
    }
}
