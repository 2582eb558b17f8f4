/*
 * Three independent flags, set once by the constructor. Nothing stops more than one being true.
 */
package connection;

/** What the Connection header asks for. */
public final class ConnectionOptions {
    public final boolean close;
    public final boolean keepAlive;
    public final boolean upgrade;

    public ConnectionOptions(boolean close, boolean keepAlive, boolean upgrade) {
        this.close = close;
        this.keepAlive = keepAlive;
        this.upgrade = upgrade;
    }
}
