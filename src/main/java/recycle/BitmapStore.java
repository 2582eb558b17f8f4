/*
 * An empty class: no fields, and no methods beyond those it inherits.
 */
package recycle;

public class BitmapStore
{
}
