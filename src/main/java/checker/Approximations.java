/*
 * Holds one type approximator that every caller shares through a static field, and the class
 * itself cannot be instantiated.
 */
package checker;

import approx.TypeApproximator;

/** The shared type approximator. */
public final class Approximations {
    public static final TypeApproximator approximator = new TypeApproximator();

    private Approximations() {
    }
}
