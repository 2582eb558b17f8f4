/*
 * Untyped options; Channel casts route to Route and timeout to Integer.
 */
package channel;

public class TransportOptions
{
    public Object route;
    public Object timeout;
    public Object readTimeout;
}
