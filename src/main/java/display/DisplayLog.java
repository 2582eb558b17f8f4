/*
 * Logs display warnings and info under one fixed tag through android.util.Log.
 */
package display;

import android.util.Log;

public class DisplayLog
{

    public static void warning(String arg0)
    {
        Log.w("FIAM.Display", arg0);
    }

    public static void info(String arg0)
    {
        Log.i("FIAM.Display", arg0);
    }
}
