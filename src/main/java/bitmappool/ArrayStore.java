/*
 * Hands out fresh arrays of a requested element type and length.
 */
package bitmappool;

public class ArrayStore
{

    /** An array of the size asked for; nothing is ever put back into this store, so each is new. */
    public Object obtain(int arg0, Class<byte[]> arg1)
    {
        // For example, obtain(16, byte[].class) gives a new byte[16]; a negative length throws
        // NegativeArraySizeException.
        return java.lang.reflect.Array.newInstance(arg1.getComponentType(), arg0);
    }
}
