/*
 * A background loop that receives datagrams on a UdpServerTransport's socket, appends their
 * payloads to the transport's shared read buffer and wakes any reader blocked on the transport's
 * lock. Unread data lies between readOffset and the buffer's position, where the receiver appends
 * at the position and read consumes from readOffset. Every access to the buffer happens under the
 * transport's lock. The loop ends when stopped is set or when a receive fails after the socket has
 * closed, and onComplete ends it by doing both.
 */
package transport.udp;

import transport.LogFacade;
import transport.WorkerTask;

import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public final class UdpReceiver extends WorkerTask {

    /**
     * Volatile, so a value set from another thread is seen at the loop's next check.
     */
    public volatile boolean stopped;

    public final UdpServerTransport transport;

    public UdpReceiver(UdpServerTransport udpServerTransport) {
        this.transport = udpServerTransport;
        this.name = "TUdpReader-Receive";
        this.stopped = false;
    }

    @Override
    public final void execute() {
        // One 65536-byte array, matching the read buffer's capacity, is reused for every receive.
        byte[] bArr = new byte[65536];
        while (!this.stopped) {
            // A fresh packet on each pass resets the receive length to the full array; receive
            // shrinks a packet's length to the size of the datagram it got.
            DatagramPacket datagramPacket = new DatagramPacket(bArr, bArr.length);
            try {
                // This blocks until a datagram arrives; closing the socket makes it throw, and the
                // catch below then stops the loop.
                this.transport.socket.receive(datagramPacket);
                // Empty datagrams are ignored and wake nobody.
                if (datagramPacket.getLength() > 0) {
                    synchronized (this.transport.lock) {
                        // The position before the append, compared afterwards to tell whether any
                        // bytes were added.
                        int position = this.transport.readBuffer.position();
                        // Compaction happens only when the packet does not fit after the position.
                        // For example, with readOffset 60000, position 65000 and a 2000-byte
                        // packet, only 536 bytes remain, so the 5000 unread bytes move to the
                        // front, the position becomes 5000, and 60536 bytes become free.
                        if (datagramPacket.getLength() > this.transport.readBuffer.remaining()) {
                            // Drop the already consumed bytes to make room for the new packet.
                            ByteBuffer byteBuffer = this.transport.readBuffer;
                            ((Buffer) byteBuffer).limit(byteBuffer.position());
                            ((Buffer) this.transport.readBuffer).position(this.transport.readOffset);
                            this.transport.readBuffer.compact();
                            // Unread data now starts at index 0, so readOffset must follow it, or
                            // read would return stale bytes from the old offset.
                            this.transport.readOffset = 0;
                        }
                        // Even after compaction, the unread backlog plus this packet exceed the
                        // buffer; the put below then throws without copying, so the packet is lost
                        // and the buffer stays unchanged.
                        if (datagramPacket.getLength() > this.transport.readBuffer.remaining()) {
                            String str = "TUdpReader";
                            StringBuilder sb = new StringBuilder();
                            sb.append("Discarding UDP packet as the size is larger than buffer. Buffer Size :");
                            sb.append(bArr.length);
                            sb.append(". Received Packet Size :");
                            sb.append(datagramPacket.getLength());
                            LogFacade.error(str, sb.toString(), null);
                        }
                        try {
                            // Appends at the position and advances it by the packet length,
                            // leaving the unread region from readOffset to the new position.
                            this.transport.readBuffer.put(datagramPacket.getData(), 0, datagramPacket.getLength());
                        } catch (BufferOverflowException unused) {
                            String str2 = "TUdpReader";
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("BufferOverflow: Discarding UDP packet as the size is larger than buffer. Buffer Size :");
                            sb2.append(bArr.length);
                            sb2.append(". Received Packet Size :");
                            sb2.append(datagramPacket.getLength());
                            LogFacade.error(str2, sb2.toString(), null);
                        }
                        // Wakes readers waiting in UdpServerTransport.read only when bytes were
                        // actually added.
                        if (position != this.transport.readBuffer.position()) {
                            this.transport.lock.notifyAll();
                        }
                    }
                }
            } catch (Exception e) {
                // A failure after the socket is closed or cleared ends the loop; any other failure
                // is logged and receiving continues.
                if (!this.transport.isOpen()) {
                    this.stopped = true;
                    LogFacade.debug("TUdpReader", "Socket closed already. Stopping continuous receive thread", null);
                } else {
                    LogFacade.error("TUdpReader", "Exception when reading data from UDP Socket", e);
                }
            }
        }
        // A final wake-up, so a reader blocked in read returns once the loop has ended instead of
        // waiting for data that will not arrive.
        synchronized (this.transport.lock) {
            this.transport.lock.notifyAll();
        }
    }

    @Override
    public final void onComplete() {
        // Closing the socket makes a receive blocked inside the loop throw, and with stopped
        // already set the loop then exits.
        this.stopped = true;
        this.transport.socket.close();
    }
}
