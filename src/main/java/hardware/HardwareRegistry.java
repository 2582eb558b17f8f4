/*
 * Keeps one process-wide registry of quirk objects keyed by class, in a ConcurrentHashMap so
 * threads can read and add at the same time.
 */
package hardware;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The quirks found on this device, by class.
 */
public final class HardwareRegistry {
    public static final HardwareRegistry instance = new HardwareRegistry();
    public final Map<Class<?>, Object> quirks = new ConcurrentHashMap<>();

    // The quirk of that class, or null when the device does not have it.
    public Object get(Class<?> quirkClass) {
        // A null class throws NullPointerException, since ConcurrentHashMap takes no null keys.
        return quirks.get(quirkClass);
    }
}
