/*
 * appendAndClose changes the given builder in place and returns all of its text, not just the
 * added part.
 */
package helpers;

public class ImageLoader
{

    public static String appendAndClose(StringBuilder arg0, String arg1, char arg2)
    {
        return arg0.append(arg1).append(arg2).toString();
    }

    /** Kotlin's data-class hash step: (hash + field's hash) * multiplier. */
    public static int combineHash(String arg0, int arg1, int arg2)
    {
        // E.g. ("a", 2, 31) gives (2 + 97) * 31 = 3069.
        return (arg1 + arg0.hashCode()) * arg2;
    }
}
