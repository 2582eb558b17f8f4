/*
 * Index 0 to 15 gives its hex digit; e.g. DIGITS[10] is 'a'.
 */
package hex;

/** Lower-case hexadecimal digits. */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {}
}
