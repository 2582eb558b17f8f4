/*
 * Exposes one shared immutable empty list; any attempt to add to it throws
 * UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list handed out where a result has no items.
 */
public final class EmptyCharTable {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyCharTable() {
    }
}
