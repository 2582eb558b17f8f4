/*
 * Holds a single public mutable connected flag. Nothing in this class sets it.
 */
package transport;

public class NetworkState
{
    public boolean connected;
}
