package collections;

public class AbstractEntryList
{

    public int getSize()
    {
        throw new UnsupportedOperationException("AbstractEntryList.getSize is not part of this build");
    }
}
