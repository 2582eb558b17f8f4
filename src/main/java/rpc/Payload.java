/*
 * An empty class with no fields or methods; instances carry only their identity.
 */
package rpc;

public class Payload
{
}
