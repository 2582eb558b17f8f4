package discovery;

import java.util.ArrayList;

public class GroupEntry
{
    public bitmappool.GroupEntry prev;
    public ArrayList values;
    public Object next;
    public Object key;

    public GroupEntry(PoolableKey arg0)
    {
        throw new UnsupportedOperationException("GroupEntry(PoolableKey) is not part of this build");
    }

    public GroupEntry(Object arg0)
    {
        throw new UnsupportedOperationException("GroupEntry(Object) is not part of this build");
    }
}
