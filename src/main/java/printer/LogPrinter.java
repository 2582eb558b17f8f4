/*
 * Writes through android.util.Log.println. Levels outside 2 to 7 are clamped, so 9 logs as assert,
 * and a null message prints as "null".
 */
package printer;

public class LogPrinter
{

    /** Prints one log line to android.util.Log at the given level (2 verbose .. 7 assert). */
    public void print(int arg0, String arg1, Object arg2)
    {
        android.util.Log.println(Math.max(android.util.Log.VERBOSE, Math.min(android.util.Log.ASSERT, arg0)), arg1, String.valueOf(arg2));
    }
}
