/*
 * Keeps a continuation's state in volatile fields changed by compareAndSet, and runs its
 * registered cancel handler once, whether cancel or u comes first. Both paths try to switch
 * cancelHandlerState from 1 to 2, and only the winner calls the handler. For example, cancel(e)
 * before u(h) finds no handler and leaves the state at 1; u then sees the q_2 state, wins the
 * switch and calls h(e).
 */
package ra;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/** A cancellable continuation over a delegate; resumeMode 1 is cancellable, 2 cancellable and reusable. */
public class h_2 implements g_2 {
    /** Undecided with no index: the decision and index packed as a fresh instance holds them. */
    private static final int UNDECIDED_NO_INDEX = 536870911;

    public static final AtomicIntegerFieldUpdater<h_2> f =
            AtomicIntegerFieldUpdater.newUpdater(h_2.class, "decisionAndIndex");
    public static final AtomicReferenceFieldUpdater<h_2, Object> g =
            AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "state");

    public final int resumeMode;
    public final Continuation<?> delegate;
    volatile int decisionAndIndex = UNDECIDED_NO_INDEX;
    volatile Object state = b_2.a;
    private volatile f_2 cancelHandler;
    private volatile Object parentHandle;
    /** 0 while active, 1 once cancelled with the cause published, 2 once the cancel handler has been claimed. */
    private volatile int cancelHandlerState;
    private volatile Throwable cancelCause;
    private static final AtomicIntegerFieldUpdater<h_2> CANCEL_HANDLER_STATE =
            AtomicIntegerFieldUpdater.newUpdater(h_2.class, "cancelHandlerState");

    public h_2(int resumeMode, Continuation<?> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Detaches this continuation from its parent job. */
    public final void m() {
        parentHandle = null;
    }

    /** Registers the handler run on cancellation; only one may be registered. */
    public final void u(f_2 handler) {
        // cancelHandler is never cleared, so a second call to u throws even after the first
        // handler has run.
        if (cancelHandler != null) {
            throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register "
                    + handler + ", already has " + cancelHandler);
        }
        cancelHandler = handler;
        if (state instanceof q_2 && CANCEL_HANDLER_STATE.compareAndSet(this, 1, 2)) {
            handler.a(cancelCause);
        }
    }

    /** Cancels this continuation if it is still active, running its cancel handler. */
    public final boolean cancel(Throwable cause) {
        // Only the first cancel made while the state is still the active singleton succeeds; later
        // calls return false and change nothing.
        if (!g.compareAndSet(this, b_2.a, new q_2(null, null))) {
            return false;
        }
        // The cause is written before the volatile 1, so whichever side wins the switch from 1 to
        // 2 reads this cause.
        cancelCause = cause;
        cancelHandlerState = 1;
        f_2 handler = cancelHandler;
        if (handler != null && CANCEL_HANDLER_STATE.compareAndSet(this, 1, 2)) {
            handler.a(cause);
        }
        return true;
    }
}
