/*
 * Overrides setException and setFuture only to make them public; both just delegate and return
 * whether this call completed the future.
 */
package concurrent;

import androidx.work.impl.utils.futures.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future completed by hand: with a value, a failure, or the outcome of another future. */
public class SettableResult extends AbstractFuture<Object>
{

    @Override
    public boolean setException(Throwable arg0)
    {
        return super.setException(arg0);
    }

    @Override
    public boolean setFuture(ListenableFuture<?> arg0)
    {
        return super.setFuture(arg0);
    }
}
