package androidx.lifecycle;

import java.util.Map;

public class RecordRegistry
{
    public Map records;

    public Object findRecord(String arg0)
    {
        throw new UnsupportedOperationException("RecordRegistry.findRecord is not part of this build");
    }
}
