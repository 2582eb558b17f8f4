package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Extras backed by their own map.
 */
public final class MutableExtras
extends Extras
{
    /**
     * Constructs a MutableExtras
     * with the entries of the given initial Extras.
     * @param initialExtras the Extras to copy the entries from
     */
    public MutableExtras(final Extras initialExtras) {
        super();
        // Copies the source entries in their iteration order. Later puts or removals on either map
        // don't show in the other, but the values themselves are shared.
        this.map.putAll(initialExtras.map);
    }

    /**
     * Starts from the empty extras; the argument is not used.
     */
    public MutableExtras(final int unused) {
        this(EmptyExtras.INSTANCE);
    }

    @Override
    public final Object get(CreationExtras.Key key) {
        // Returns null both for a missing key and for a key mapped to null.
        return this.map.get(key);
    }
}
