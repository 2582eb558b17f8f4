/*
 * Shares one immutable empty list through a static field; the class cannot be instantiated.
 */
package collect;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyCharTable {
    public static final List emptyList = Collections.emptyList();

    private EmptyCharTable() {
    }
}
