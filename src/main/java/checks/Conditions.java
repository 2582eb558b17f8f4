/*
 * Offers one static check that throws IllegalStateException with the given message when a
 * condition is false.
 */
package checks;

/** Argument and state conditions. */
public final class Conditions {
    /**
     * Private, so the class is only used through its static method.
     */
    private Conditions() {}

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
