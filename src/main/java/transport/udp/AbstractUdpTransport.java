/*
 * A base Thrift transport that owns one DatagramSocket shared with its subclasses. open creates
 * the socket only when none exists, and close closes it and clears the field, so open can run
 * again afterwards. isOpen requires a socket that is present and not closed.
 */
package transport.udp;

import transport.LogFacade;

import org.apache.thrift.transport.TTransport;

import java.net.DatagramSocket;
import java.net.SocketException;

import org.apache.thrift.transport.TTransportException;

public abstract class AbstractUdpTransport extends TTransport {

    /**
     * Volatile, so a receiving thread sees the socket that open creates or close clears.
     */
    public volatile DatagramSocket socket = null;

    @Override
    public void close() {
        if (this.socket != null) {
            // Clearing the field after closing makes isOpen false and lets a later open create a
            // new socket.
            this.socket.close();
            this.socket = null;
            LogFacade.debug("TUdpBase", "Closing the Datagram socket", null);
        }
    }

    @Override
    public final boolean isOpen() {
        return this.socket != null && !this.socket.isClosed();
    }

    @Override
    public void open() throws TTransportException {
        if (this.socket == null) {
            try {
                this.socket = new DatagramSocket();
                // Sets the IP traffic class on every new socket before it is used.
                this.socket.setTrafficClass(16);
            } catch (SocketException unused) {
                throw new TTransportException("Could not open a datagram socket");
            }
        }
    }
}
