/*
 * Config factory for the plugin: each invocation creates a new ForwardedSlot and fills its
 * interceptor with a function built from that same slot. A slot therefore has an interceptor
 * before any configuration runs.
 */
package forwarded;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForwardedSlotFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final ForwardedSlotFactory INSTANCE = new ForwardedSlotFactory(0, ForwardedSlot.class, "<init>", "<init>()V", 0);

    public ForwardedSlotFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ForwardedSlot slot = new ForwardedSlot();
        slot.interceptor = new O7.d_2(slot, 3);
        return slot;
    }
}
