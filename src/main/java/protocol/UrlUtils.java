/*
 * Joins three strings by plain concatenation; a null part appears as "null".
 */
package protocol;

public class UrlUtils
{

    public static String join(String arg0, String arg1, String arg2)
    {
        return arg0 + arg1 + arg2;
    }
}
