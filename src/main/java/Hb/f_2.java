package Hb;

/** A network address a socket binds or connects to. */
public abstract class f_2 {
    /** The platform address. */
    public abstract java.net.SocketAddress a();
}
