/*
 * In-memory map from service name to mDNS record, with lookup by name, lookup by service id and
 * uuid, and replacement. Every method locks this object, so a caller's own synchronized block on
 * it groups several calls into one step. Code that touches the public map a directly must hold
 * that lock too.
 */
package androidx.lifecycle;

import app.mdns.MdnsRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * The mDNS records seen so far, by service name. Callers lock on this object around compound
 * reads and writes.
 */
public final class L_2 {
    public final int kind;
    public final Map a = new HashMap();

    public L_2(int kind) {
        this.kind = kind;
    }

    /** The record stored under the service name, or null. */
    public final synchronized MdnsRecord a(String serviceName) {
        return (MdnsRecord) a.get(serviceName);
    }

    /** The stored record with this service id and uuid, or null. */
    public final synchronized MdnsRecord b(String serviceId, String uuid) {
        // This is a linear scan. If several records match, the first one the HashMap yields wins,
        // and that order is not fixed.
        for (Object value : a.values()) {
            MdnsRecord record = (MdnsRecord) value;
            // A null serviceId or uuid never matches.
            if (serviceId != null && serviceId.equals(record.serviceId) && uuid != null && uuid.equals(record.uuid)) {
                return record;
            }
        }
        return null;
    }

    /** Replaces the stored record with the new one. */
    public final synchronized void c(MdnsRecord old, MdnsRecord replacement) {
        // Removing the old name first leaves no stale entry when the name changes. When both names
        // are equal, put just replaces the record. old must be non-null.
        a.remove(old.serviceName);
        a.put(replacement.serviceName, replacement);
    }
}
