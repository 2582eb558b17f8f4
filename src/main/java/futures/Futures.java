/*
 * Builds ListenableFutures with CallbackToFutureAdapter. immediateFuture gives one that is already
 * done with a value. transform waits for an input future, passes its result to a SessionRunner
 * step, then follows the future that step returns. Both listeners in the chain run on the given
 * executor. A failure at any stage completes the result exceptionally instead of being thrown to
 * the caller.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import session.SessionRunner;

/**
 * Ready-made and chained futures.
 */
public final class Futures {
    private Futures() {
    }

    public static <T> ListenableFuture<T> immediateFuture(T value) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // The value is set while the adapter attaches, so the future is already done when it
            // is returned.
            completer.set(value);
            return "immediateFuture";
        });
    }

    // Runs the next step on the input's result and completes as the future that step returns.
    public static FutureChain<Void> transform(ListenableFuture<?> input, SessionRunner step, Executor executor) {
        return FutureChain.of(CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    // input.get() does not block here because this listener runs only after input
                    // is done; a failure of input or of step.apply lands in the catches below.
                    ListenableFuture<Void> next = step.apply(input.get());
                    next.addListener(() -> {
                        try {
                            completer.set(next.get());
                        } catch (ExecutionException e) {
                            // Unwraps the ExecutionException so callers see the step's own
                            // failure; the wrapper itself is used only when it has no cause.
                            completer.setException(e.getCause() != null ? e.getCause() : e);
                        } catch (Exception e) {
                            completer.setException(e);
                        }
                    }, executor);
                } catch (ExecutionException e) {
                    completer.setException(e.getCause() != null ? e.getCause() : e);
                } catch (Exception e) {
                    completer.setException(e);
                }
            }, executor);
            return "transform";
        }));
    }
}
