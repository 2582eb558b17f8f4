/*
 * Two AtomicIntegers starting at zero, typed as Object, so callers must cast them before counting.
 */
package stats;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts on-demand report uploads: attempted and dropped. */
public final class RecordCounter {
    public final Object attempted = new AtomicInteger();
    public final Object dropped = new AtomicInteger();
}
