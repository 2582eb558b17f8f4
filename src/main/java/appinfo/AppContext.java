/*
 * Pairs the settings and the context, both fixed at construction. The context is stored as passed,
 * not converted to the application context.
 */
package appinfo;

import android.content.Context;

/** The app's settings with its context, as the provider builds them. */
public class AppContext
{
    public final Settings settings;
    public final Context context;

    public AppContext(Settings settings, Context context)
    {
        this.settings = settings;
        this.context = context;
    }
}
