/*
 * Counts null, empty and whitespace-only text as empty because it trims first: "  " is empty, " a
 * " is not.
 */
package app.device;

/**
 * Text checks used by the configuration parser.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
