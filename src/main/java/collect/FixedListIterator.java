package collect;

public class FixedListIterator
{

    public boolean hasNext()
    {
        throw new UnsupportedOperationException("FixedListIterator.hasNext is not part of this build");
    }

    public Object next()
    {
        throw new UnsupportedOperationException("FixedListIterator.next is not part of this build");
    }

    public Object listIterator(int arg0)
    {
        throw new UnsupportedOperationException("FixedListIterator.listIterator is not part of this build");
    }
}
