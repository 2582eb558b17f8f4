/*
 * Parsed view of a service name of the form serviceId:uuid:hash:sequence. parse fills the identity
 * fields and sets state 1. Callers later change state and completed, and they read fields under
 * the record's monitor, which is the same lock that the synchronized toString takes.
 */
package app.mdns;

import app.device.Logger2;

import transport.LogFacade;

import kotlin.jvm.internal.Intrinsics;

import common.SharedRandom;

import java.util.Random;

public final class MdnsRecord {
    public String serviceName;
    public int state;
    public String serviceId;

    public String uuid;
    public String hash;
    public int sequence;
    public boolean completed;

    /**
     * A null or empty name throws, while any other malformed name returns null. For example,
     * "a:b:c:42" gives serviceId a, uuid b, hash c and sequence 42. "a:b:c:1000000", "a::c:5" and
     * "a:b:c:x" all give null. "a:b:c:" also gives null, because split drops the trailing empty
     * field and leaves three parts.
     */
    public static MdnsRecord parse(String str) {
        String[] split;
        if (Logger2.isNullOrEmpty(str)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Invalid avahi service name=", str));
        }
        int sequence = -1;
        if (!((split = str.split(":")) == null || split.length != 4)) {
            String str2 = split[3];

            try {
                // If parsing fails, sequence stays -1, so the range check below rejects the name.
                sequence = Integer.parseInt(str2);
            } catch (NumberFormatException e) {
                LogFacade.error("AndroidMdnsRecord", "Fail to parse version str=" + str2, null);
            }

            String serviceId = split[0];
            String uuid = split[1];
            String hash = split[2];
            if (!Logger2.isNullOrEmpty(serviceId) && !Logger2.isNullOrEmpty(uuid) && !Logger2.isNullOrEmpty(hash)) {
                // Reads the shared random source; the value is not used here
                Random random = SharedRandom.random;
                // Only sequences from 0 to 999999 inclusive are accepted.
                if (sequence < 1000000 && sequence >= 0) {
                    MdnsRecord record = new MdnsRecord();
                    record.state = 1;

                    record.serviceId = serviceId;
                    record.uuid = uuid;
                    record.hash = hash;
                    record.sequence = sequence;
                    record.serviceName = str;
                    return record;
                }
            }
        }

        return null;
    }

    @Override
    public final synchronized String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("avahi service name=");
        sb.append(serviceName);
        sb.append(" sid=");
        sb.append(serviceId);
        sb.append(" uuid=");
        sb.append(uuid);
        sb.append(" hash=");
        sb.append(hash);
        sb.append(" sequence=");
        sb.append(sequence);
        sb.append(" completed=");
        sb.append(completed);
        return sb.toString();
    }
}
