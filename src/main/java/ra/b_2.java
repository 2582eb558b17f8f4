/*
 * A stateless singleton, a, which h_2 compares by identity to tell whether a continuation is still
 * active.
 */
package ra;

/** The state of a continuation that is neither completed nor cancelled. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
