/*
 * Declares no members; instances serve only as a type.
 */
package bitmappool;

public class BitmapPool
{
}
