/*
 * Wraps an InetSocketAddress as the app's Hb.f_2 address. The host and port getters read from it,
 * and a() hands the same object to code that binds or connects.
 */
package A7;

/** An IP socket address: host name and port. */
public final class f_2 extends Hb.f_2 {
    private final java.net.InetSocketAddress address;

    public f_2(java.net.InetSocketAddress address) {
        this.address = address;
    }

    public String getHostname() {
        // getHostString gives the name or literal the address holds and does no reverse lookup.
        return address.getHostString();
    }

    public int getPort() {
        return address.getPort();
    }

    @Override
    public java.net.SocketAddress a() {
        return address;
    }

    @Override
    public String toString() {
        return address.toString();
    }
}
