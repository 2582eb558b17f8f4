/*
 * Declares no members; instances serve only as a type to pass around.
 */
package bitmappool;

public class ArrayPool
{
}
