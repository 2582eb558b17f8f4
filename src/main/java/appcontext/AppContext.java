/*
 * Always stores getApplicationContext() of the passed context, so passing an Activity does not
 * keep that Activity alive.
 */
package appcontext;

import android.content.Context;

/**
 * The application context a component graph is built from.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
