/*
 * Exposes one static, mutable lineSeparator field typed as Object.
 */
package logformat;

public class SystemCompat
{
    public static Object lineSeparator;
}
