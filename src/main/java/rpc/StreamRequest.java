/*
 * An empty class; CallEvents.onClose passes an instance to the log as a format argument.
 */
package rpc;

public class StreamRequest
{
}
