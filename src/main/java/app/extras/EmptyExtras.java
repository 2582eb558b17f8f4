/*
 * Shared stateless Extras whose get returns null for every key; MutableExtras copies its
 * always-empty map as a starting point.
 */
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras
extends Extras
{

    /**
     * Shared instance that holds no entries.
     */
    public static final EmptyExtras INSTANCE;

    static {
        INSTANCE = new EmptyExtras();
    }

    @Override
    public final Object get(CreationExtras.Key key) {
        return null;
    }
}
