/*
 * Static helper that returns Integer.hashCode of an int, which is the value itself.
 */
package app.support;

public class IntHashes
{

    public static int hash(int arg0)
    {
        return Integer.hashCode(arg0);
    }
}
