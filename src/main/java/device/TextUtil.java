/*
 * A null-or-empty check without trimming, so a single space does not count as empty.
 */
package device;

public class TextUtil
{

    public static boolean isEmpty(String value)
    {
        return value == null || value.isEmpty();
    }
}
