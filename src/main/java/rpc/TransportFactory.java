/*
 * An empty class in package rpc, apart from the runtime.TransportFactory that RuntimeHolder
 * creates.
 */
package rpc;

public class TransportFactory
{
}
