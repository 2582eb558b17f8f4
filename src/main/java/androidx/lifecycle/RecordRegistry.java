/*
 * Keeps mDNS records by service name. findRecord reads under the instance lock and returns null
 * when no record matches.
 */
package androidx.lifecycle;

import app.mdns.MdnsRecord;

import java.util.Map;

/** The mDNS records known, by full service name. */
public class RecordRegistry
{
    public Map records = new java.util.HashMap();

    public synchronized MdnsRecord findRecord(String serviceName)
    {
        return (MdnsRecord) records.get(serviceName);
    }
}
