/*
 * Declares an empty class with no fields or methods to call.
 */
package util;

public class ByteBuffers
{
}
