/*
 * An empty class with no fields or behaviour of its own.
 */
package buffer;

public class SocketBuffer
{
}
