/*
 * A global mutable flag that is false until set and is shared by every caller.
 */
package tls;

public class TransportProvider
{
    public static boolean ALLOW_CLEARTEXT;
}
