/*
 * Calls toString and then equalsIgnoreCase, so "HOST" matches "host", and null text throws.
 */
package matching;

/** Compares header text without case. */
public final class TextMatcher {
    private TextMatcher() {}

    public static boolean matches(CharSequence text, String expected) {
        return text.toString().equalsIgnoreCase(expected);
    }
}
