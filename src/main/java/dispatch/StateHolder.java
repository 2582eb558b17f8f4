/*
 * Holds the pending registrar state and a ready flag. getUpdate snapshots the state's primary
 * records into a new discovery update.
 */
package dispatch;

import discovery.RegistrarState;
import discovery.TaggedDispatcher;

import java.util.HashSet;
import java.util.Set;

/**
 * The registrar's pending discovery update (a kind 0 RegistrarState of added and removed records)
 * and whether it is ready to announce.
 */
public class StateHolder
{
    public Object state;
    public boolean ready;

    /**
     * A copy of the added records of the pending update, taken under the holder's lock; empty
     * before any update.
     */
    public final synchronized TaggedDispatcher getUpdate()
    {
        HashSet records = new HashSet();
        // A state that is not a RegistrarState, or one with a null primary, yields an empty record
        // set rather than null.
        if (state instanceof RegistrarState && ((RegistrarState) state).primary != null) {
            // The records are copied into a fresh set, so later changes to the state never alter
            // the returned update.
            records.addAll((Set) ((RegistrarState) state).primary);
        }
        return new TaggedDispatcher(records);
    }
}
