/*
 * Holds an AppPreferences instance and a size, both set once in the constructor and read through
 * public final fields.
 */
package navigation;

import app.util.AppPreferences;

/** A graph over the given preferences, of the given size (AppComponent's kind 21). */
public class NavGraph
{
    public final AppPreferences preferences;
    public final int size;

    public NavGraph(AppPreferences preferences, int size) {
        this.preferences = preferences;
        this.size = size;
    }
}
