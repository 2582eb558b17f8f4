/*
 * handleCorruption rethrows the given CorruptionException unchanged, so no replacement value is
 * ever returned.
 */
package corruption;

import androidx.datastore.core.CorruptionException;
import app.lambdas.CorruptionHandler;

/**
 * The corruption handler a data store gets when none is given (DataStore's NoOpCorruptionHandler):
 * it handles nothing and rethrows the corruption.
 */
public final class CastConfig implements CorruptionHandler {
    public final int kind;
    public final int flags;

    public CastConfig(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // sneaky's cast to an unchecked type lets the checked exception escape a method that
        // declares none. The outer throw never runs; it only satisfies the return type.
        throw CastConfig.<RuntimeException>sneaky(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
