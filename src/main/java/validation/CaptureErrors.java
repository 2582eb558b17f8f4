/*
 * Rejects negative ints with IllegalArgumentException; checkValue(-2, "n") reports "n must be
 * non-negative, was -2".
 */
package validation;

public class CaptureErrors
{

    /** Fails unless the value is zero or more. */
    public static void checkValue(int value, String name)
    {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be non-negative, was " + value);
        }
    }
}
