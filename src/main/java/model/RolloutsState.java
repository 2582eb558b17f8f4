/*
 * Fills the rollouts slot of a SessionEvent; the list is stored as given, not copied.
 */
package model;

import java.util.List;

/** The rollout assignments active when the event happened. */
public final class RolloutsState extends RolloutsData {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
