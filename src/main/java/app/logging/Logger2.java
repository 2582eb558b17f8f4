/*
 * Level-based logger: isLoggable compares the configured level with the needed one by enum
 * declaration order.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Level;

public final class Logger2 {

    public Level level;

    public final void logDebug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        isLoggable(Level.DEBUG);
    }

    public final boolean isLoggable(Level needed) {
        // True when level is declared at or before needed; with level INFO, isLoggable(DEBUG) is
        // false because DEBUG comes first.
        return level.compareTo(needed) <= 0;
    }
}
