/*
 * An immutable protocol name with a major.minor version, and the two HTTP versions as shared
 * constants. equals compares name, major and minor, and hashCode mixes the same three, so equal
 * versions always hash alike.
 */
package protocol;

/** An HTTP protocol version. */
public final class ProtocolVersion {
    public static final ProtocolVersion HTTP_1_0 = new ProtocolVersion("HTTP", 1, 0);
    public static final ProtocolVersion HTTP_1_1 = new ProtocolVersion("HTTP", 1, 1);
    public final String name;
    public final int major;
    public final int minor;

    public ProtocolVersion(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion other = (ProtocolVersion) o;
        return name.equals(other.name) && major == other.major && minor == other.minor;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + major) * 31 + minor;
    }

    @Override
    public String toString() {
        // HTTP_1_1 prints as "HTTP/1.1".
        return name + "/" + major + "." + minor;
    }
}
