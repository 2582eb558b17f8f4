/*
 * Fails fast off the main thread; a thread that has no looper fails too.
 */
package util;

import android.os.Looper;

public class Threads
{

    public static void assertMainThread()
    {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
