/*
 * Pairs a reentrant lock with a count of the threads interested in it.
 */
package diskcache;

public class WriteLock
{
    public int interestedThreads;
    public final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
}
