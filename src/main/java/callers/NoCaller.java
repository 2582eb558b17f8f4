/*
 * One shared instance whose call always throws UnsupportedOperationException, whatever arguments
 * it gets.
 */
package callers;

/** The caller of a local property, which cannot be called. */
public final class NoCaller implements Caller {
    public static final NoCaller INSTANCE = new NoCaller();

    @Override
    public Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
