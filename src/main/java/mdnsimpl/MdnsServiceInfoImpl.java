/*
 * The properties map is read and replaced under the instance lock, so a reader sees the latest map
 * set by any thread. The map is stored as passed, not copied.
 */
package mdnsimpl;

import discovery.MdnsServiceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A resolved mDNS service: its port and TXT properties (raw bytes by key). */
public class MdnsServiceInfoImpl extends MdnsServiceInfo {
    public int port;
    private Map<String, byte[]> properties;

    public synchronized Map getProperties() {
        return properties;
    }

    public synchronized void setProperties(Map<String, byte[]> properties) {
        this.properties = properties;
    }

    /** The UTF-8 text of length bytes from offset. */
    public static String decodeString(int offset, int length, byte[] bytes) {
        // The offset and length must lie inside the array, or the String constructor throws.
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }
}
