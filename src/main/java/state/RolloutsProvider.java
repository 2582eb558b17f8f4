/*
 * Guards one list with the object's lock, copying it in and out so callers never share it.
 */
package state;

import java.util.ArrayList;
import java.util.List;

/** The rollout assignments currently active. */
public final class RolloutsProvider {
    private List rolloutAssignments = new ArrayList();

    public synchronized List getRolloutAssignmentList() {
        return new ArrayList(rolloutAssignments);
    }

    public synchronized void updateRolloutAssignmentList(List assignments) {
        // A null argument throws and leaves the stored list unchanged.
        this.rolloutAssignments = new ArrayList(assignments);
    }
}
