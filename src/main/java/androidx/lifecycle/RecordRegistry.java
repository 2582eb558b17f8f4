package androidx.lifecycle;

import app.mdns.MdnsRecord;

import java.util.Map;

public class RecordRegistry
{
    public Map records;

    public MdnsRecord findRecord(String arg0)
    {
        throw new UnsupportedOperationException("RecordRegistry.findRecord is not part of this build");
    }
}
