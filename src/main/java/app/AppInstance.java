/*
 * Holds an app's context, name, id and a deleted flag. ensureActive throws once deleted is set.
 * storageKey joins the name and the id with "+", each encoded as URL-safe Base64 on one line
 * without padding.
 */
package app;

/** Firebase's FirebaseApp as the installations store uses it: its context, name and app id. */
public class AppInstance
{
    public android.content.Context context;
    public String name = "[DEFAULT]";
    public String appId;
    public boolean deleted;

    public void ensureActive()
    {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** FirebaseApp.getPersistenceKey: name and app id, each URL-safe Base64 without padding. */
    public Object storageKey()
    {
        int flags = android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING;
        // String.valueOf makes a null appId encode as the text "null" instead of throwing.
        // getBytes uses the platform default charset.
        return android.util.Base64.encodeToString(name.getBytes(), flags) + "+"
                + android.util.Base64.encodeToString(String.valueOf(appId).getBytes(), flags);
    }
}
