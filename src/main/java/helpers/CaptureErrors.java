/*
 * Joins four values into one string in order: ("a", 1, "b", 2) gives a1b2.
 */
package helpers;

public class CaptureErrors
{

    public static String concat(String arg0, int arg1, String arg2, int arg3)
    {
        return arg0 + arg1 + arg2 + arg3;
    }
}
