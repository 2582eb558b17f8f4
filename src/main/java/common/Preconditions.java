/*
 * Throws IllegalStateException with the message when the expression is false; the null it returns
 * otherwise carries no information.
 */
package common;

public class Preconditions
{

    /** Fails with message when expression is false; otherwise does nothing. */
    public static Object checkState(String message, boolean expression)
    {
        if (!expression) {
            throw new IllegalStateException(message);
        }
        return null;
    }
}
