/*
 * Two fixed instances each keep the first application context attached to them.
 */
package startup;

import android.content.Context;

/**
 * Keeps the application context of a measurement SDK; there is a primary and a secondary one.
 */
public final class SdkLoader {
    private static final SdkLoader PRIMARY = new SdkLoader();
    private static final SdkLoader SECONDARY = new SdkLoader();
    public Context context;

    public static SdkLoader primary() {
        return PRIMARY;
    }

    public static SdkLoader secondary() {
        return SECONDARY;
    }

    public void attach(Context context) {
        // Only the first non-null context is kept and later calls do nothing; storing the
        // application context avoids holding on to an Activity.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
