/*
 * Views the first size slots of an array without copying it; iteration goes through iterators it
 * creates.
 */
package collect;

/** A read-only list over the first size elements of an array. */
public class FixedListBase
{
    public final Object[] elements;
    public final int size;

    public FixedListBase(Object[] elements, int size)
    {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Starts at index; an index at or past size gives an iterator with nothing left.
     */
    public FixedListIterator listIterator(int index)
    {
        return new FixedListIterator(this, index);
    }
}
