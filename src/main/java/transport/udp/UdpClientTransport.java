/*
 * A send-only UDP transport. write appends bytes into a 64 KiB buffer, and flush sends everything
 * buffered as one datagram to the fixed remote address and then empties the buffer. Both methods
 * hold the same lock, so writes and a flush from different threads do not interleave inside the
 * buffer. Reading is refused, and the inherited open must run before flush, because flush sends
 * through the inherited socket.
 */
package transport.udp;

import device.StringUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.apache.thrift.transport.TTransportException;

public final class UdpClientTransport extends AbstractUdpTransport {

    public final Object lock = new Object();

    public final ByteBuffer writeBuffer;

    public final InetSocketAddress remoteAddress;

    public UdpClientTransport(String str, int i) {
        // A null or empty host is rejected with IllegalArgumentException; InetSocketAddress itself
        // throws IllegalArgumentException for a port outside 0 to 65535.
        if (!StringUtil.isNullOrEmpty(str)) {
            this.remoteAddress = new InetSocketAddress(str, i);
            this.socket = null;
            synchronized (this.lock) {
                // The 65536-byte buffer caps one datagram; write refuses any data that no longer
                // fits.
                this.writeBuffer = ByteBuffer.wrap(new byte[65536]);
            }
            return;
        }
        throw new IllegalArgumentException("Remote host cannot be null");
    }

    @Override
    public final void flush() throws TTransportException {
        synchronized (this.lock) {
            try {
                ByteBuffer byteBuffer = this.writeBuffer;
                ((Buffer) byteBuffer).flip();
                byte[] bArr = new byte[byteBuffer.limit()];
                ByteBuffer byteBuffer2 = this.writeBuffer;
                byteBuffer2.get(bArr, 0, byteBuffer2.limit());
                DatagramPacket datagramPacket = new DatagramPacket(bArr, 0, bArr.length, this.remoteAddress);
                // A flush with nothing written sends an empty datagram.
                this.socket.send(datagramPacket);
                ((Buffer) this.writeBuffer).clear();
            } catch (IOException e) {
                ((Buffer) this.writeBuffer).clear();
                throw new TTransportException("Exception when writing data from UDP Socket", e);
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        throw new UnsupportedOperationException("Read is not supported on an UDP Client");
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws TTransportException {
        synchronized (this.lock) {
            try {
                // Several writes before a flush form one datagram; when the data does not fit, put
                // throws without copying anything, so the buffer keeps what it already had.
                this.writeBuffer.put(bArr, i, i2);
            } catch (BufferOverflowException unused) {
                // The message reports only this call's length, not the total: writing 40000 bytes
                // and then 30000 fails on the second call with size 30000, because only 25536
                // bytes remain.
                throw new TTransportException("Messages more than 65536 are not supported. Failed message size :" + i2);
            }
        }
    }
}
