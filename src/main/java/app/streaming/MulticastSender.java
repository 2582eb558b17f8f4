/*
 * Sends packets over a multicast socket from a 300-slot ring of preallocated 1300-byte buffers,
 * pacing them by per-slot timestamps. Callers take a slot through acquireBuffer and edit the slot
 * at writeIndex with stampTimestamp and markMarkerBit. On its own thread, run consumes slots in
 * order as filledSlots permits, sends them and returns each one to freeSlots. resetState puts the
 * indices, semaphores, rtpClock and stats back to their start values.
 */
package app.streaming;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class MulticastSender implements Runnable {
    public Thread thread;
    public final MulticastSocket socket;
    public int packetCounter = 0;
    public long[] timestamps;
    public final byte[][] buffers;
    public final DatagramPacket[] packets;
    public int writeIndex, sentCount = 0, readIndex, sendIndex;

    /**
     * freeSlots starts at 300 and counts the slots a caller may take; filledSlots starts at 0 and
     * counts the slots run may send.
     */
    public Semaphore filledSlots, freeSlots;
    public final RtpTimestamper rtpClock = new RtpTimestamper();
    public final BitrateStats stats = new BitrateStats();
    public long lastTimestamp = 0, startDelay = 0, clockRate = 0;

    public MulticastSender() {
        buffers = new byte[300][];
        packets = new DatagramPacket[300];
        resetState();
        // Bytes 0 and 1 are preset once here. After that, only the top bit of byte 1 changes:
        // markMarkerBit sets it and acquireBuffer clears it. Each packet's length starts at 1.
        for (var i = 0; i < 300; i++) {
            buffers[i] = new byte[1300];
            packets[i] = new DatagramPacket(buffers[i], 1);
            buffers[i][0] = (byte) Integer.parseInt("10000000", 2);
            buffers[i][1] = (byte) 96;
        }

        try {
            socket = new MulticastSocket();
        } catch (final Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public final void markMarkerBit() {
        buffers[writeIndex][1] = (byte) (buffers[writeIndex][1] | 0x80);
    }

    public final void stampTimestamp(final long t) {
        // With clockRate 90000 and t = 1,000,000,000, the written value is 90 * 10,000,000 /
        // 10,000 = 90,000. clockRate is divided by 1000 first, so 44100 counts as 44.
        timestamps[writeIndex] = t;
        writeLongBigEndian(
                clockRate / 1000 * (t / 100) / 10000,
                buffers[writeIndex], 4, 8
        );
    }

    public final void resetState() {
        writeIndex = sendIndex = 0;
        timestamps = new long[300];
        freeSlots = new Semaphore(300);
        filledSlots = new Semaphore(0);
        packetCounter = 0;
        rtpClock.packetCount = 0;
        rtpClock.octetCount = 0;
        rtpClock.setLong(20, 24, 0);
        rtpClock.setLong(24, 28, rtpClock.octetCount);
        rtpClock.elapsed = 0;
        rtpClock.lastTime = 0;
        stats.reset();
    }

    /**
     * Writes the value in big-endian order into buffer[start, end).
     */
    public static void writeLongBigEndian(long value, final byte[] buffer, final int start, int end) {
        // Writes the lowest byte at end-1 and then shifts right, so writing 0x01020304 into [4,8)
        // gives the bytes 01 02 03 04. Higher bytes that do not fit are dropped.
        while (--end >= start) {
            buffer[end] = (byte) (value % 256);
            value >>= 8;
        }
    }

    public final byte[] acquireBuffer() throws InterruptedException {
        freeSlots.acquire();
        buffers[writeIndex][1] = (byte) (buffers[writeIndex][1] & 0x7F);
        return buffers[writeIndex];
    }

    @Override
    public final void run() {
        long delta = 0;
        long now = 0;
        CallbackService cbService = new CallbackService(0);
        DatagramPacket[] dgrams = this.packets;
        try {
            Thread.sleep(startDelay);
            // If no slot fills within 4 seconds, the loop ends and the sender resets.
            while (filledSlots.tryAcquire(4, TimeUnit.SECONDS)) {
                if (lastTimestamp != 0) {
                    delta = timestamps[sendIndex] - lastTimestamp;
                    if (delta > 0) {
                        cbService.update(delta);
                        long sleepNanos;
                        switch (cbService.mode) {
                            case 0:
                                sleepNanos = (long) cbService.delay;
                                cbService.totalDelay += sleepNanos;
                                break;
                            default:
                                // leaves a 2 ms margin before the next packet
                                sleepNanos = (long) cbService.delay - 2000000;
                                if (sleepNanos <= 0) sleepNanos = 0;
                                break;
                        }
                        // Pacing happens only when startDelay is positive. The division truncates,
                        // so 5,900,000 sleeps 5 ms.
                        if (startDelay > 0)
                            Thread.sleep(sleepNanos / 1000000);
                    }

                    now += (timestamps[sendIndex] - lastTimestamp);
                    if (now > 500000000 || now < 0) now = 0;
                }
                rtpClock.onPacket(
                        dgrams[sendIndex].getLength(), System.nanoTime(),
                        timestamps[sendIndex] / 100 * (clockRate / 1000) / 10000
                );
                // Every slot updates rtpClock and lastTimestamp, but the slots taken while
                // packetCounter is 0 through 30 (31 slots in all) are not sent.
                lastTimestamp = timestamps[sendIndex];
                // the first packets are dropped
                if (packetCounter++ > 30)
                    socket.send(dgrams[sendIndex]);
                if (++sendIndex >= 300) {
                    sendIndex = 0;
                }
                freeSlots.release();
            }
        } catch (Exception exception) {
            Log.i("TLogs", "configure: " + exception.getMessage());
        }
        // Reached on timeout or exception. The thread field is cleared and the state reset, so a
        // later run starts again at slot 0.
        thread = null;
        resetState();
    }

}
