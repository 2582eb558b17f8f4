/*
 * An eager singleton created at class load. It holds a ConcurrentHashMap, which allows concurrent
 * puts and gets and rejects null keys and values.
 */
package app.explorer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide table of the discovery explorers (DiscoverableService), keyed by explorer id.
 */
public final class ExplorerRegistry {

    private static final ExplorerRegistry INSTANCE = new ExplorerRegistry();

    public final Map explorers = new ConcurrentHashMap();

    public static ExplorerRegistry getInstance() {
        return INSTANCE;
    }
}
