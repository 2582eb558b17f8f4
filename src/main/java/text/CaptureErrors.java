/*
 * Builds messages from three parts and keeps, for each thread, a metrics session slot that track
 * sets.
 */
package text;

public class CaptureErrors
{
    /** The metrics session the next TraceLog.metric call of this thread belongs to (null: none). */
    public static final ThreadLocal<Object> session = new ThreadLocal<>();

    public static StringBuilder buildMessage(String arg0, String arg1, String arg2)
    {
        // Returns the builder rather than a string, so callers can append more before converting
        // it.
        return new StringBuilder(arg0).append(arg1).append(arg2);
    }

    /** WhisperLink's metric calls name their metrics session first; this notes it for the thread. */
    public static void track(Object arg0)
    {
        // Only the calling thread's slot changes; a null argument puts that thread back to having
        // no session.
        session.set(arg0);
    }

    public static String concat(String arg0, String arg1, String arg2)
    {
        return arg0 + arg1 + arg2;
    }
}
