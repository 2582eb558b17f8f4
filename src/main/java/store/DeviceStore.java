/*
 * Appends to the caller's own builder, then returns its whole text.
 */
package store;

public class DeviceStore
{

    public static String concat(StringBuilder arg0, int arg1, String arg2)
    {
        return arg0.append(arg1).append(arg2).toString();
    }
}
