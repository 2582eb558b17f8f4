/*
 * Counts successes and failures in AtomicLongs that any thread may increment; reset zeroes the two
 * with separate writes, not as one step.
 */
package rpc;

import java.util.concurrent.atomic.AtomicLong;

/** Call counters of one address over one detection interval. */
public class OnBoardPagerBinding
{
    public final AtomicLong successCount = new AtomicLong();
    public final AtomicLong failureCount = new AtomicLong();

    public void reset()
    {
        successCount.set(0);
        failureCount.set(0);
    }
}
