/*
 * Wraps the given set in an unmodifiable view. The view still shows later changes made to the
 * original set.
 */
package rolloutstate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The set of rollouts active for one config template.
 */
public class RolloutSnapshot
{
    public final Set rollouts;

    public RolloutSnapshot(HashSet rollouts)
    {
        this.rollouts = Collections.unmodifiableSet(rollouts);
    }
}
