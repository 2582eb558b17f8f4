/*
 * An empty class with no state or methods of its own.
 */
package rpc;

public class ServiceProcessor
{
}
