/*
 * Holds one shared, mutable set of class ids to leave out, empty at start.
 */
package deserialization;

import java.util.HashSet;
import java.util.Set;

/** Class ids that are never listed as package members. */
public final class SpecialTypes {
    public static final Set EXCLUDED = new HashSet();

    private SpecialTypes() {}
}
