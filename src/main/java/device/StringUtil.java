/*
 * Two checks that give the same result: null, empty or whitespace-only text counts as empty.
 */
package device;

/** WhisperLink's string checks. */
public class StringUtil
{
    public static boolean isEmpty(String text)
    {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text)
    {
        return text == null || text.trim().isEmpty();
    }
}
