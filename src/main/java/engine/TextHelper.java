/*
 * Starts a builder from text, or appends a value and a suffix and returns the full text; the
 * builder passed in keeps what was appended.
 */
package engine;

public class TextHelper
{

    public static StringBuilder builderOf(String arg0)
    {
        return new StringBuilder(arg0);
    }

    public static String join(StringBuilder arg0, Object arg1, String arg2)
    {
        return arg0.append(arg1).append(arg2).toString();
    }
}
