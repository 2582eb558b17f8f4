/*
 * acquire hands out an object, and release takes one back and returns a result.
 */
package pools;

public interface Pool
{

    Object acquire();

    Object release(Object arg0);
}
