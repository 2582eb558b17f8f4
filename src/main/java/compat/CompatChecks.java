/*
 * Logs a warning naming a platform service that isn't supported, and does nothing else.
 */
package compat;

public class CompatChecks
{

    /** Logs that the given platform service is not supported here. */
    public static void warnUnsupported(Object service)
    {
        android.util.Log.w("CompatChecks", "Unsupported platform service: " + service);
    }
}
