/*
 * Temporarily renames the current thread. Call begin, then pass its return value to end in a
 * finally block, so the thread gets its name back even when the task throws.
 */
package transport;

/** Tags the current thread's name with the running task's id for the time the task runs. */
public class TaskTracer
{

    /** Appends tag to the current thread's name and returns the name it had. */
    public static String begin(String tag)
    {
        Thread thread = Thread.currentThread();
        String previous = thread.getName();
        // For a thread named pool_1, begin("#7") gives pool_1#7 and returns pool_1.
        thread.setName(previous + tag);
        return previous;
    }

    /** Gives the current thread back the name begin returned. */
    public static void end(String tag, String previousName)
    {
        // Restores whatever name it is given.
        Thread.currentThread().setName(previousName);
    }
}
