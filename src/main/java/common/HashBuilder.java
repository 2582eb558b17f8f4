/*
 * Stores two session limits fixed at construction; the third constructor argument is accepted but
 * not kept.
 */
package common;

/** Crashlytics' session settings: custom exception events kept, sessions kept; the last is R8's marker. */
public class HashBuilder
{
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public HashBuilder(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int marker)
    {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
