/*
 * Checks only for null or zero length. Unlike StringUtil.isEmpty, "  " counts as non-empty here.
 */
package app.device;

public class TextUtil
{

    public static boolean isNullOrEmpty(String arg0)
    {
        return arg0 == null || arg0.isEmpty();
    }
}
