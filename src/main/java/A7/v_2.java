/*
 * Wraps a Unix domain socket address as an Hb.f_2. The class is checked at construction, so a()
 * always returns a UnixDomainSocketAddress.
 */
package A7;

/** A Unix domain socket address: its file path. */
public final class v_2 extends Hb.f_2 {
    private final java.net.SocketAddress address;

    /** address must be a java.net.UnixDomainSocketAddress. */
    public v_2(java.net.SocketAddress address) {
        // The check matches the exact class name, so any other SocketAddress type fails with
        // IllegalArgumentException; a null address throws NullPointerException here instead.
        if (!"java.net.UnixDomainSocketAddress".equals(address.getClass().getName())) {
            throw new IllegalArgumentException("address should be java.net.UnixDomainSocketAddress");
        }
        this.address = address;
    }

    /** The socket file's path. */
    public String getPath() {
        // UnixDomainSocketAddress.toString() yields the path string itself.
        return address.toString();
    }

    @Override
    public java.net.SocketAddress a() {
        return address;
    }

    @Override
    public String toString() {
        return "UnixSocketAddress(path=" + getPath() + ")";
    }
}
