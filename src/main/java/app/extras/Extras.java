package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

/**
 * Extras looked up by CreationExtras.Key keys.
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

    public abstract Object get(CreationExtras.Key key);
}
