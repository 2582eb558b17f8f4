package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {

    public LazyPermissionsInitializer level;

    public final void logDebug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        isLoggable(LazyPermissionsInitializer.DEBUG);
    }

    public final boolean isLoggable(LazyPermissionsInitializer needed) {
        // Loggable when the current level sorts at or below the needed one; level must be set
        // first.
        return level.compareTo(needed) <= 0;
    }
}
