/*
 * Combines a list of futures into one future of their results, built with CallbackToFutureAdapter.
 * Each input gets a listener, run on the given executor, that stores its value at the input's own
 * index. A shared countdown completes the list once every input has reported. The remaining
 * methods forward to the combined future.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The results of several futures as one list, in their order. When allMustSucceed is false a
 * failed or cancelled future gives null in its place; otherwise the first failure fails the list.
 */
public final class FutureList implements ListenableFuture<List<Object>> {
    private final ListenableFuture<List<Object>> combined;

    public FutureList(List<ListenableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        combined = CallbackToFutureAdapter.getFuture(completer -> {
            // Results go at their input's index, so the list keeps the input order whatever order
            // the inputs finish in.
            Object[] values = new Object[futures.size()];
            // A one-slot array lets the listeners decrement a shared count, and it also serves as
            // the lock that guards that count.
            int[] remaining = {futures.size()};
            if (futures.isEmpty()) {
                // With no futures, no listener would ever fire, so the result is set at once to an
                // empty list.
                completer.set(new ArrayList<>());
            }
            for (int i = 0; i < futures.size(); i++) {
                final int index = i;
                ListenableFuture<?> future = futures.get(i);
                future.addListener(() -> {
                    try {
                        // A listener runs only after its future is done, so get returns or throws
                        // without blocking. A cancelled input throws CancellationException, which
                        // is caught below like any other failure.
                        values[index] = future.get();
                    } catch (Exception e) {
                        if (allMustSucceed) {
                            // ExecutionException is unwrapped so the list fails with the input's
                            // own cause. Once the completer has failed, later calls to
                            // setException have no effect, so only the first failure counts.
                            completer.setException(e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
                            return;
                        }
                        // In lenient mode a failure still counts down below, so the list completes
                        // with null at this index. For example, results a, failure, c give [a,
                        // null, c].
                        values[index] = null;
                    }
                    synchronized (remaining) {
                        // Only the listener that brings the count to zero sets the list. Each
                        // value was written before its listener took this lock, so the last
                        // listener sees all of them.
                        if (--remaining[0] == 0) {
                            completer.set(new ArrayList<>(Arrays.asList(values)));
                        }
                    }
                }, executor);
            }
            // The returned string only labels the combined future in its toString output.
            return "FutureList";
        });
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        combined.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only the combined future is cancelled. The inputs keep running, and their later results
        // are dropped.
        return combined.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return combined.isCancelled();
    }

    @Override
    public boolean isDone() {
        return combined.isDone();
    }

    @Override
    public List<Object> get() throws InterruptedException, ExecutionException {
        return combined.get();
    }

    @Override
    public List<Object> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return combined.get(timeout, unit);
    }
}
