/*
 * Holds the route list, the time of the last update, and an adapter. The adapter's a() counts
 * rebuilds and runs the onRebuild hook if one is set.
 */
package androidx.mediarouter.app;

import java.util.ArrayList;

/** Route list controller: e holds the routes, k the uptime of the last update, f the list view adapter. */
public final class C_2 {
    public long k;
    public final ArrayList e = new ArrayList();
    public final Adapter f = new Adapter();

    /** Rebuilds its items from the routes when a() is called. */
    public static final class Adapter {
        public Runnable onRebuild;
        public int rebuildCount;

        public final void a() {
            // The count rises even when no hook is set.
            rebuildCount++;
            if (onRebuild != null) {
                onRebuild.run();
            }
        }
    }
}
