/*
 * A marker interface with no methods, so implementers take on no obligations.
 */
package rpc;

public interface ServiceClient
{
}
