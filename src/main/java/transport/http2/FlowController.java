/*
 * Serves three unrelated modes chosen by the constructor: HTTP/2-style flow control over
 * connection and per-stream windows, a bounded newest-first queue that closes evicted camera
 * frames, and a plain holder of window size, executor, pool and handler. The untyped transport,
 * writer and outbound fields are cast to whatever each mode needs, so a method built for another
 * mode fails with ClassCastException.
 */
package transport.http2;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;

import streams.StreamWindow;

import androidx.camera.core.internal.CameraCaptureResultImageInfo;

import okio.Buffer;

import exec.ExecutionContext;

import androidx.camera.core.impl.CameraCaptureResult;
import app.support.ClosePolicy;

import common.ViewFinder;

import com.mbridge.msdk.click.p_2;

import metrics.ByteCounter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.AsyncWriter;
import net.BaseTransport;
import net.FrameSink;

import frames.Flusher;

import pool.ThreadPool;

import events.EventHandler;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class FlowController {

    public final Object transport; // ArrayDeque, AsyncWriter or EventHandler
    public final Object writer;
    public final Object outbound;
    public int windowSize;

    /**
     * Flow-control mode: outbound becomes a StreamWindow built with a 65535 window, which
     * updateWindow and distributeWindow use as the connection-level window.
     */
    public FlowController(AsyncWriter transport, BaseTransport writer) {
        ViewFinder.checkNotNull(transport, "transport");
        this.transport = transport;
        this.writer = writer;
        this.windowSize = 65535;
        this.outbound = new StreamWindow(this, 0, 65535, null);
    }

    public final void writeData(boolean endStream, StreamWindow stream, Buffer source, boolean flush) {
        ViewFinder.checkNotNull(source, "source");

        // Example: with 100 writable and 300 pending bytes, 100 are sent without ending and
        // whatever source still holds is buffered; with 400 writable all 300 go out with
        // endStream. When isUnlimited is true nothing is sent here and all of source is buffered.
        int readable = stream.available();
        boolean unlimited = stream.isUnlimited();
        int pending = (int) source.size();

        if (!unlimited && readable >= pending) {
            stream.send(
                    pending,
                    source,
                    endStream
            );
        } else {
            if (!unlimited && readable > 0) {
                stream.send(readable, source, false);
            }
            stream.buffer.write(source, (int) source.size());
            // Once set, ended stays true; a later call with endStream false cannot clear it.
            stream.ended = endStream || stream.ended;
        }

        if (flush) {
            flushWriter();
        }
    }

    public final void processStream(ImageProxy frame) throws Exception {
        ImageInfo info = frame.getImageInfo();
        CameraCaptureResult meta = info instanceof CameraCaptureResultImageInfo
                ? ((CameraCaptureResultImageInfo) info).getCameraCaptureResult()
                : null;

        // Only frames with locked or passive focus and converged exposure and white balance are
        // queued; all others are closed at once.
        if ((meta.getAfState() == AfState.LOCKED_FOCUSED || meta.getAfState() == AfState.PASSIVE_FOCUSED) &&
                meta.getAeState() == AeState.CONVERGED &&
                meta.getAwbState() == AwbState.CONVERGED) {
            enqueue(frame);
        } else {
            Objects.requireNonNull(outbound);
            frame.close();
        }
    }

    public final void enqueue(Object frame) throws Exception {
        Object evicted;
        synchronized (writer) {
            // A full deque drops its oldest frame from the tail before the new one is pushed at
            // the head; with the default of 3 the fourth frame evicts the first.
            if (((ArrayDeque<?>) transport).size() >= windowSize) {
                evicted = takeLast();
            } else {
                evicted = null;
            }
            ((ArrayDeque<Object>) transport).addFirst(frame);
        }

        ClosePolicy cp = (ClosePolicy) outbound;
        // The evicted frame is closed outside the lock.
        if (cp != null && evicted != null) {
            ((ImageProxy) evicted).close();
        }
    }

    public final Object takeLast() {
        synchronized (writer) {
            return ((ArrayDeque<?>) transport).removeLast();
        }
    }

    public final void flushWriter() {
        try {
            ((Flusher) writer).flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean setInitialWindowSize(int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException(p_2.m("Invalid initial window size: ", newSize));
        }

        // Example: raising 65535 to 70000 adds 4465 to every stream window and returns true; any
        // decrease is applied too but returns false.
        int delta = newSize - windowSize;
        windowSize = newSize;

        boolean grew = false;
        StreamWindow[] streams = ((FrameSink) transport).getWindows();

        for (StreamWindow w : streams) {
            w.addWindow(delta);
        }

        if (delta > 0) {
            grew = true;
        }

        return grew;
    }

    public final void updateWindow(StreamWindow stream, int delta) {
        if (stream == null) {
            ((StreamWindow) outbound).addWindow(delta);
            // A connection-level increase is spread across streams by distributeWindow.
            distributeWindow();
        } else {
            stream.addWindow(delta);
            ByteCounter counter = new ByteCounter();
            // A stream-level increase drains up to the stream's available bytes, flushing only if
            // anything was written.
            stream.drain(stream.available(), counter);
            if (counter.count > 0) {
                flushWriter();
            }
        }
    }

    public final void distributeWindow() {
        FrameSink sink = (FrameSink) this.transport;
        StreamWindow[] windows = sink.getWindows();

        List<StreamWindow> allWindows = Arrays.asList(windows);
        // Arrays.asList is backed by the array, so the shuffle reorders windows itself and no
        // stream always gets the first share.
        Collections.shuffle(allWindows);

        int available = ((StreamWindow) outbound).window;
        int activeCount = windows.length;

        while (activeCount > 0 && available > 0) {
            // Example: 10 bytes over three streams gives a share of 4; a stream wanting 2 takes 2,
            // the next two take 4 each, available reaches 0 and the loop ends. Streams still
            // wanting bytes are compacted to the front of windows for another round.
            int share = (int) Math.ceil((float) available / activeCount);
            int nextIdx = 0;

            for (int i = 0; i < activeCount && available > 0; ++i) {
                StreamWindow w = windows[i];
                int wLimit = Math.min(w.window, (int) w.buffer.size());
                int wQuota = share;
                int clamped = Math.max(0, wLimit);
                int diff = clamped - w.pending;
                int grant = Math.min(available, Math.min(diff, wQuota));

                if (grant > 0) {
                    w.pending += grant;
                    available -= grant;
                }

                int checkLimit = Math.min(w.window, (int) w.buffer.size());
                int checkClamped = Math.max(0, checkLimit);
                int checkDiff = checkClamped - w.pending;

                if (checkDiff > 0) {
                    windows[nextIdx++] = w;
                }
            }

            activeCount = nextIdx;
        }

        ByteCounter counter = new ByteCounter();
        // Grants are only recorded in pending during the rounds; data is drained here and pending
        // reset to 0 for the next call.
        for (StreamWindow w : sink.getWindows()) {
            w.drain(w.pending, counter);
            w.pending = 0;
        }

        if (counter.count > 0) {
            flushWriter();
        }
    }

    public FlowController(ClosePolicy outbound) {
        // Frame-queue mode: writer is a private lock object and the deque holds at most
        // windowSize, 3, frames.
        writer = new Object();
        windowSize = 3;
        transport = new ArrayDeque<>(windowSize);
        this.outbound = outbound;
    }

    public FlowController(int windowSize, ExecutionContext outbound, ThreadPool writer, EventHandler transport) {
        this.transport = transport;
        this.windowSize = windowSize;
        this.writer = writer;
        this.outbound = outbound;
    }
}
