/*
 * Holds a pair of transport slots, one secure and one plain, both public and mutable.
 */
package app.server;

public class TransportPair
{
    public discovery.TransportSlot secure;
    public discovery.TransportSlot plain;
}
