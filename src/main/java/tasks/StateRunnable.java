/*
 * Finishes a scheduled write for a StateHolder by emptying its pending slot and clearing the mark
 * on its stored value.
 */
package tasks;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import discovery.StateHolder;

/**
 * The pending write of a changed key: clears the pending slot so a later change schedules a new
 * write, and marks the stored value as written. kind tells which holder scheduled it.
 */
public final class StateRunnable implements Runnable {
    public final StateHolder holder;
    public final int kind;

    public StateRunnable(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Both updates happen under the holder's lock, so code that synchronizes on holder never
        // sees one change without the other.
        synchronized (holder) {
            ((AtomicReference) holder.data).set(null);
            AtomicMarkableReference reference = (AtomicMarkableReference) holder.source;
            // The stored value is kept; only the mark is cleared.
            reference.set(reference.getReference(), false);
        }
    }
}
