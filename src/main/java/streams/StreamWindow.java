/*
 * Holds one stream's HTTP/2 send window and the data queued for it, and moves that data out as far
 * as its own window and the connection's allow. drain decides how much to send. send cuts that
 * amount into DATA frames no larger than the writer allows and charges each frame to both windows
 * before writing it. available reads both windows through the controller's outbound object. The
 * instance stored in controller.outbound is the connection itself, so it is charged once per
 * frame, not twice.
 */
package streams;

import java.io.IOException;

import metrics.ByteCounter;

import net.BaseTransport;

import okio.Buffer;

import transport.http2.FlowController;

/**
 * gRPC's OkHttp transport's outbound flow-control state of one stream (stream id 0: of the whole
 * connection), as FlowController keeps it: the send window, the bytes granted to it in the
 * current share-out (pending), and the data waiting for window (buffer, ended when its last
 * frame ends the stream).
 */
public class StreamWindow
{
    public final Buffer buffer = new Buffer();
    public boolean ended;
    public int window;
    public int pending;
    public final FlowController controller;
    public final int streamId;
    public final Object stream;

    public StreamWindow(FlowController controller, int streamId, int window, Object stream)
    {
        this.controller = controller;
        this.streamId = streamId;
        this.window = window;
        this.stream = stream;
    }

    /** The bytes this stream may send now: its own window, capped by the connection's. */
    public int available()
    {
        StreamWindow connection = (StreamWindow) controller.outbound;
        // Example: a window of 100 under a connection window of 40 allows 40. The connection
        // instance itself, or a missing connection, uses its own window alone.
        return connection == null || connection == this ? window : Math.min(window, connection.window);
    }

    /** Whether data already waits in the buffer (then new data queues behind it). */
    public boolean isUnlimited()
    {
        return buffer.size() > 0;
    }

    public void addWindow(int delta)
    {
        // The check is written as a subtraction so that it cannot overflow itself: a window of
        // MAX_VALUE-10 with a delta of 20 throws. Negative deltas are not checked, so the window
        // can drop below zero, and drain then sends nothing.
        if (delta > 0 && Integer.MAX_VALUE - delta < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        window += delta;
    }

    /** Sends up to bytes of the waiting data as the windows allow, counting each frame written. */
    public int drain(int bytes, ByteCounter counter)
    {
        int attempted = 0;
        // max is recomputed after every send, because send has already shrunk both windows.
        int max = Math.min(bytes, available());
        while (buffer.size() > 0 && max > 0) {
            // Only when the whole buffer fits can this send carry the end-of-stream flag; a
            // partial send never does. The int cast is safe because max is an int at least this
            // large.
            if (max >= buffer.size()) {
                int frameBytes = (int) buffer.size();
                attempted += frameBytes;
                send(frameBytes, buffer, ended);
            } else {
                attempted += max;
                send(max, buffer, false);
            }
            // Goes up once per send call, even when send splits that call into several frames.
            counter.count++;
            // Example: bytes 100, window 60 and 80 buffered bytes send 60; available is then 0,
            // the loop stops, and drain returns 60.
            max = Math.min(bytes - attempted, available());
        }
        return attempted;
    }

    /** Writes count bytes of source as DATA frames, each taking its size off this window and the connection's. */
    public void send(int count, Buffer source, boolean endStream)
    {
        BaseTransport writer = (BaseTransport) controller.writer;
        StreamWindow connection = (StreamWindow) controller.outbound;
        int left = count;
        // This is a do-while, so a count of 0 still writes one empty frame.
        do {
            // Example: a count of 40000 with a 16384 maximum writes frames of 16384, 16384 and
            // 7232.
            int frameBytes = Math.min(left, writer.maxDataLength());
            if (connection != this) {
                // The windows are charged before the write, so a write that fails leaves them
                // already reduced.
                connection.addWindow(-frameBytes);
            }
            addWindow(-frameBytes);
            try {
                // The end flag goes only on the frame that empties source.
                writer.data(source.size() == frameBytes && endStream, streamId, source, frameBytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            left -= frameBytes;
        } while (left > 0);
    }
}
