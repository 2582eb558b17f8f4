/*
 * Wraps a ListenableFuture and forwards every future and listener call to it unchanged. The
 * wrapper is therefore done, cancelled or failed exactly when the wrapped future is. Wrapping only
 * happens through of.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that further steps can be chained onto; it completes as the future it wraps.
 */
public final class FutureChain<T> implements ListenableFuture<T> {
    public final ListenableFuture<T> delegate;
    // Completes the chain when it was made from a callback rather than from another future; set once.
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T> completer;

    /**
     * Private, so instances can only come from of.
     */
    private FutureChain(ListenableFuture<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> FutureChain<T> of(ListenableFuture<T> future) {
        // An existing chain is returned as it is rather than wrapped again, so of(of(f)) returns
        // the same object as of(f).
        return future instanceof FutureChain ? (FutureChain<T>) future : new FutureChain<>(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Listeners attach to the wrapped future, so they fire when it completes.
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the wrapped future itself, and anyone else holding that
        // future sees the cancellation.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // Blocks just as the wrapped future's get does, and throws whatever it throws.
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
