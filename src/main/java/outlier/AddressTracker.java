/*
 * Tracks one address: two call counters, of which only inactiveCounter feeds volume and
 * successRate, plus its ejection state.
 */
package outlier;

import rpc.OnBoardPagerBinding;

/** Call results of one address and its ejection state. */
public class AddressTracker
{
    public OnBoardPagerBinding activeCounter = new OnBoardPagerBinding();
    public OnBoardPagerBinding inactiveCounter = new OnBoardPagerBinding();
    public int ejectionCount;
    public OutlierConfig ejectionConfig;
    /** When the address was last ejected, or null while it is not ejected. */
    public Long ejectionTimeStamp;
    public long ejectionTime;

    /** Calls counted in the last full interval. */
    public long volume()
    {
        return inactiveCounter.successCount.get() + inactiveCounter.failureCount.get();
    }

    public double successRate()
    {
        // For example, 8 successes and 2 failures give 0.8.
        return inactiveCounter.successCount.get() / (double) volume();
    }

    public void eject(long arg0)
    {
        // Both fields get the same time, but uneject clears only ejectionTimeStamp, so
        // ejectionTime keeps the time of the last ejection.
        ejectionTimeStamp = arg0;
        ejectionTime = arg0;
        // ejectionCount only grows; nothing here resets it.
        ejectionCount++;
    }

    public boolean isEjected()
    {
        return ejectionTimeStamp != null;
    }

    public void uneject()
    {
        ejectionTimeStamp = null;
    }
}
