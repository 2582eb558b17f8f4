/*
 * Holds one untyped transport reference, null until it is assigned.
 */
package shared;

public class Protocol
{
    public Object transport;
}
