/*
 * Builds read-only array views, returning one shared empty view when the size is zero.
 */
package collect;

public class FixedList
{
    public static final FixedListBase EMPTY = new FixedListBase(new Object[0], 0);

    public static FixedListBase asList(int arg0, Object[] arg1)
    {
        // With a size of 0 the array is ignored.
        return arg0 == 0 ? EMPTY : new FixedListBase(arg1, arg0);
    }
}
