/*
 * A receive-only UDP transport. open creates the socket and starts a UdpReceiver through the
 * reader state; the receiver fills readBuffer, and read hands buffered bytes to callers, blocking
 * on lock until some arrive. Unread bytes lie between readOffset and the buffer's position, and
 * both sides touch them only under lock. close releases the socket first, so the receiver's
 * blocked receive fails and its loop ends, and then it shuts down the reader. Writing is refused,
 * and flush does nothing.
 */
package transport.udp;

import transport.LockState;
import transport.LogFacade;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.apache.thrift.transport.TTransportException;

public final class UdpServerTransport extends AbstractUdpTransport {
    public final Object lock = new Object();
    /**
     * Runs the receive task: open starts it and close shuts it down.
     */
    public final LockState reader = new LockState("TUdpReader");
    public final ByteBuffer readBuffer;
    /**
     * The index of the first unread byte, kept at most equal to the buffer's position.
     */
    public int readOffset;

    public UdpServerTransport() {
        synchronized (this.lock) {
            this.readBuffer = ByteBuffer.wrap(new byte[65536]);
            // A fresh buffer has position 0, so available() starts at 0.
            this.readOffset = this.readBuffer.position();
        }
    }

    @Override
    public final void close() {
        super.close();
        // The socket is closed before the reader is shut down with its two timeouts, so the
        // receive thread can leave its blocking receive.
        this.reader.shutdown(2000L, 5000L);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void open() throws TTransportException {
        super.open();
        LockState lockState = this.reader;
        synchronized (lockState) {
            // The state is updated while holding the LockState monitor, before the receive task
            // starts.
            lockState.setState(1, false);
        }
        lockState.start(new UdpReceiver(this));
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        synchronized (this.lock) {
            // read waits only once: if the wake-up brings no data, as when the receiver ends or
            // the wait is interrupted, it returns 0 instead of waiting again.
            if (available() <= 0) {
                try {
                    this.lock.wait();
                } catch (InterruptedException unused) {
                    LogFacade.debug("TUdpReader", "Exception when waiting for the data to become available", null);
                }
                if (available() <= 0) {
                    return 0;
                }
            }
            int available = available();
            // Saves the append position, because reading moves the position; it is restored below
            // so the receiver keeps appending in the right place.
            int position = this.readBuffer.position();
            ((Buffer) this.readBuffer).position(this.readOffset);
            // Caps the copy at what is buffered: a request for 100 bytes with 30 unread copies 30
            // and returns 30.
            if (i2 > available) {
                i2 = available;
            }
            this.readBuffer.get(bArr, i, i2);
            // readOffset moves past the bytes just copied; once it reaches the position,
            // available() is 0 again.
            this.readOffset = this.readBuffer.position();
            ((Buffer) this.readBuffer).position(position);
            return i2;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        throw new UnsupportedOperationException("Write operation is not supported on an UDP Server Socket");
    }

    public final int available() {
        synchronized (this.lock) {
            // Bytes received but not yet read: a position of 500 with readOffset 200 gives 300;
            // the lock is reentrant, so read can call this while holding it.
            return this.readBuffer.position() - this.readOffset;
        }
    }
}
