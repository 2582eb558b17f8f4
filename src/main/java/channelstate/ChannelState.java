/*
 * Holds a channel's state in one volatile field, and the shared stateUpdater does compare-and-set
 * on it without locking.
 */
package channelstate;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A byte channel's state; stateUpdater swaps it atomically. */
public class ChannelState {
    /**
     * The field name string must match the volatile field below, or newUpdater throws when the
     * class loads.
     */
    public static final AtomicReferenceFieldUpdater<ChannelState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ChannelState.class, Object.class, "state");

    public volatile Object state;
}
