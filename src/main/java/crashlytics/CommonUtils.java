/*
 * Resolves resource ids by name within the context's own package.
 */
package crashlytics;

import android.content.Context;

public class CommonUtils
{
    /** The id of the app's resource of that name and type; 0 when there is none. */
    public static int getResourceId(Context context, String name, String type)
    {
        // For example, ("app_name", "string") finds that app's string id, or 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
