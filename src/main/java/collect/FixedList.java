package collect;

public class FixedList
{
    public static FixedListBase EMPTY;

    public static FixedListIterator asList(int arg0, Object[] arg1)
    {
        throw new UnsupportedOperationException("FixedList.asList is not part of this build");
    }
}
