/*
 * Static wrappers that pass tag, message and throwable to android.util.Log, and the full name is
 * needed because this class is also called Log.
 */
package logging;

/** WhisperLink's tagged log calls, written to android.util.Log. */
public class Log
{

    public static void debug(String arg0, String arg1, Throwable arg2)
    {
        android.util.Log.d(arg0, arg1, arg2);
    }

    public static void error(String arg0, String arg1, Throwable arg2)
    {
        android.util.Log.e(arg0, arg1, arg2);
    }
}
