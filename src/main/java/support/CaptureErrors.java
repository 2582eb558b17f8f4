/*
 * Joins three strings in order; a null argument appears as "null".
 */
package support;

public class CaptureErrors
{

    public static String concat(String arg0, String arg1, String arg2)
    {
        return arg0 + arg1 + arg2;
    }
}
