/*
 * Holds one sentinel object whose identity, not its value, marks a claimed slot; its toString only
 * makes that marker readable in debug output.
 */
package wa;

/** Markers of a dispatched continuation's reusable-continuation slot. */
public final class a_2 {
    /** The slot is claimed by a continuation being set up. */
    public static final Object d = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private a_2() {
    }
}
