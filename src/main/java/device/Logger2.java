/*
 * A null-or-empty check without trimming, so whitespace-only strings count as non-empty.
 */
package device;

public class Logger2
{

    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }
}
