package forwarded;

/**
 * Each instance gets a default interceptor from ForwardedSlotFactory, and the field can be
 * reassigned afterwards.
 */
public final class ForwardedSlot {
    // called with the request origin and the parsed Forwarded header values
    public kotlin.jvm.functions.Function2 interceptor;
}
