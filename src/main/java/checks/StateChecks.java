/*
 * Gives one static check that throws IllegalStateException carrying the message when the condition
 * is false, and returns quietly otherwise.
 */
package checks;

/** State checks with a message. */
public final class StateChecks {
    private StateChecks() {}

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
