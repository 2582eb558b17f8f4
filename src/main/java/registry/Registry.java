/*
 * Holds a shared singleton whose entries set is Kotlin's immutable empty set and whose mapping
 * starts as an empty, insertion-ordered map.
 */
package registry;

import kotlin.collections.EmptySet;

import java.util.LinkedHashMap;
import java.util.Set;

public final class Registry {

    public static final Registry INSTANCE = new Registry();

    public final Set entries;

    public final LinkedHashMap mapping;

    public Registry() {
        // entries is final and refers to an immutable empty set, so it stays empty for the
        // instance's lifetime.
        this.entries = EmptySet.INSTANCE;
        this.mapping = new LinkedHashMap();
    }
}
