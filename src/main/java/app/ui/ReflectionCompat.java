/*
 * Holds shared static reflection state and a flag for API level 27 or above.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static boolean sPending;
    public static Method sMethod;
    public static final boolean isApi27 = Build.VERSION.SDK_INT >= 27;
}
