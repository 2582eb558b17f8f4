/*
 * Holds its source reference, fixed at construction, plus a shared companion object.
 */
package state;

/** Keeps the state read from its source. */
public final class StateStore {
    public static final Object companion = new Object();
    public final StateSource source;

    public StateStore(StateSource source) {
        this.source = source;
    }
}
