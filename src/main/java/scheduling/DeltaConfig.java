/*
 * An immutable holder of three references: delta and maxAllowedDelay are boxed Longs that may be
 * null, and flags is the caller's own set, not a copy.
 */
package scheduling;

import java.util.Set;

/** How a job of one priority is scheduled: base delay, maximum allowed delay and flags. */
public class DeltaConfig
{
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public DeltaConfig(Long delta, Long maxAllowedDelay, Set flags)
    {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
