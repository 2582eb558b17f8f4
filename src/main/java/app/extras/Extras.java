package app.extras;

import java.util.LinkedHashMap;

/**
 * Extras looked up by LazyPermissionsInitializer keys.
 * Can be used as the initial entries of a MutableExtras instance.
 */
public abstract class Extras
{

    /**
     * Backing map of the entries.
     */
    public final LinkedHashMap map;

    public Extras() {
        // Each instance owns its map, so copying entries into one never aliases another's map.
        this.map = new LinkedHashMap();
    }

    public abstract Object get(LazyPermissionsInitializer key);
}
