/*
 * Keeps per-codec timing state: configure reads the frame rate and key interval, start stamps a
 * wall-clock origin, and each dequeueOutputBuffer either sleeps until the next frame is due or
 * reports try-again. The single output slot makes draining strict, since the buffer must be
 * released before the next dequeue yields anything. stop and release only clear the start stamp
 * and keep the produced count, so a restarted codec neither repeats the config buffer nor restarts
 * the key-frame count.
 */
package screen.mirrorCast.screencast;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's hardware H.264 encoder (a device): once started it gives, at the frame
 * rate it was configured with, a codec-config buffer (SPS and PPS), then a key frame every
 * i-frame-interval seconds and plain frames between, each an Annex-B NAL unit with filler payload.
 * The app's own drain (mediacodec.MediaDecoder) takes them as it would a real encoder's output.
 */
@Implements(MediaCodec.class)
public class ScreenEncoderShadow {
    /**
     * Returned once, as the first output, with the codec-config flag and time 0.
     */
    private static final byte[] CONFIG = {0, 0, 0, 1, 0x67, 0x42, (byte) 0xC0, 0x1F, 0, 0, 0, 1, 0x68, (byte) 0xCE, 0x3C, (byte) 0x80};

    private int frameRate = 30;
    /**
     * Counted in frames, not seconds; these defaults apply only if dequeue runs without configure.
     */
    private int keyInterval = 30;
    /**
     * -1 means not started, and dequeue answers try-again.
     */
    private long startedNanos = -1;
    /**
     * -1 means the config buffer is still owed; from 0 up it counts the frames handed out.
     */
    private int produced = -1;
    private final ByteBuffer[] outputs = new ByteBuffer[1];

    /**
     * The constructors do nothing, so no native codec is created.
     */
    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
    }

    @Implementation
    protected void __constructor__(String name, boolean nameIsType, boolean encoder, int pid, int uid) {
    }

    @Implementation
    protected void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
        // The interval is read as whole seconds and turned into frames, e.g. 30 fps with a 2 s
        // interval gives a key frame every 60 frames.
        keyInterval = frameRate * format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL);
    }

    @Implementation
    protected Surface createInputSurface() {
        // Gives the app a surface to render into; nothing drawn there is ever read, since the
        // output is synthetic.
        return new Surface(new SurfaceTexture(0));
    }

    @Implementation
    protected void start() {
        startedNanos = System.nanoTime();
    }

    @Implementation
    protected int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        // A buffer still held in the slot blocks the next one until releaseOutputBuffer clears it.
        if (startedNanos < 0 || outputs[0] != null) return MediaCodec.INFO_TRY_AGAIN_LATER;
        // The config buffer (produced -1) and frame 0 are both due at start because of Math.max,
        // and frame n is due n/frameRate seconds later; frame 45 at 30 fps is due 1.5 s after
        // start.
        long due = startedNanos + Math.max(0, produced) * 1_000_000_000L / frameRate;
        long wait = due - System.nanoTime();
        // The timeout is converted from microseconds to nanoseconds; if the frame is not due
        // within it, the whole timeout is slept and try-again is returned, and with timeout 0 any
        // frame not yet due returns at once.
        if (wait > timeoutUs * 1000) {
            sleep(timeoutUs * 1000);
            return MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        if (wait > 0) sleep(wait);
        byte[] data;
        int flags;
        long timeUs;
        if (produced < 0) {
            data = CONFIG;
            flags = MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
            timeUs = 0;
        } else {
            // Frames 0, 30, 60 and so on are key frames when keyInterval is 30.
            boolean key = produced % keyInterval == 0;
            // A 4-byte start code, one header byte, then filler: 3005 bytes for a key frame and
            // 605 for the rest.
            data = new byte[4 + 1 + (key ? 3000 : 600)];
            // The first three bytes are already zero in a new array, so this completes the start
            // code 00 00 00 01.
            data[3] = 1;
            data[4] = (byte) (key ? 0x65 : 0x41);
            // Addition binds before |, and setting bit 0x10 makes every filler byte non-zero, so
            // the payload never holds a 00 00 that could be read as a start code.
            for (int i = 5; i < data.length; i++) data[i] = (byte) (produced + i | 0x10);
            flags = key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            // The timestamp comes from the frame index, not the clock: frame 45 at 30 fps gets
            // 1,500,000 µs.
            timeUs = produced * 1_000_000L / frameRate;
        }
        produced++;
        outputs[0] = ByteBuffer.wrap(data);
        info.set(0, data.length, timeUs, flags);
        // The buffer index is always 0, the only slot.
        return 0;
    }

    @Implementation
    protected ByteBuffer[] getOutputBuffers() {
        // The same array each time; dequeue fills slot 0 and release empties it.
        return outputs;
    }

    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        outputs[index] = null;
    }

    @Implementation
    protected void stop() {
        startedNanos = -1;
    }

    @Implementation
    protected void release() {
        startedNanos = -1;
    }

    private static void sleep(long nanos) {
        try {
            // The wait is split into milliseconds and leftover nanoseconds: 2,500,000 ns sleeps 2
            // ms plus 500,000 ns.
            Thread.sleep(nanos / 1_000_000L, (int) (nanos % 1_000_000L));
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the calling thread can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
