/*
 * Static helper that passes a Looper to AndroidX HandlerCompat.createAsync and returns the
 * resulting handler typed as Object.
 */
package app.device;

import android.os.Looper;

public class LooperCompat
{

    /** AndroidX HandlerCompat.createAsync: a handler on the looper whose messages skip vsync. */
    public static Object create(Looper arg0)
    {
        return androidx.core.os.HandlerCompat.createAsync(arg0);
    }
}
