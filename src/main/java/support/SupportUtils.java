/*
 * Maps lookup codes and joins strings.
 */
package support;

public class SupportUtils
{

    /** The registrar's lookup for a device uuid: getSession (2) looks in its own registry (0), findSession (1) in the discovery manager (1). */
    public static int resolveLookupMode(int arg0)
    {
        // Any other code, such as 0 or 3, yields -1.
        return arg0 == 2 ? 0 : arg0 == 1 ? 1 : -1;
    }

    public static String format(String arg0, String arg1, String arg2, String arg3)
    {
        // The parts join in argument order; a null part shows as "null".
        return arg0 + arg1 + arg2 + arg3;
    }
}
