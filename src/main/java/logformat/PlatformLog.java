/*
 * One shared instance writes its warnings to Android's log under a fixed tag.
 */
package logformat;

import android.util.Log;

/**
 * Where the log library reports its own problems.
 */
public class PlatformLog
{
    public static final PlatformLog instance = new PlatformLog();

    public void warn(String msg)
    {
        Log.w("XLog", msg);
    }
}
