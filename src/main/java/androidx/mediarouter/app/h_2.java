package androidx.mediarouter.app;

import java.util.ArrayList;
import java.util.List;

/** Route chooser: keeps the routes it shows and tells its listener when they change. */
public final class h_2 {
    public final ArrayList routes = new ArrayList();
    public Runnable onRoutesChanged;

    public final void updateRoutes(List newRoutes) {
        // Clearing first makes routes a copy of newRoutes. Passing routes itself would leave it
        // empty.
        routes.clear();
        routes.addAll(newRoutes);
        if (onRoutesChanged != null) {
            onRoutesChanged.run();
        }
    }
}
