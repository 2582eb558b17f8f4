/*
 * Walks a fixed list forward from a start position, stopping at the list's size rather than the
 * array length.
 */
package collect;

import java.util.NoSuchElementException;

public class FixedListIterator
{
    private final FixedListBase list;
    private int position;

    public FixedListIterator(FixedListBase list, int position)
    {
        this.list = list;
        this.position = position;
    }

    public boolean hasNext()
    {
        return position < list.size;
    }

    public Object next()
    {
        if (!hasNext()) throw new NoSuchElementException();
        // Returns the current slot, then advances; e.g. at position 2 of size 3 it returns element
        // 2 and hasNext turns false.
        return list.elements[position++];
    }
}
