/*
 * Public mutable fields keep their values from one packet to the next, and the Handler is the only
 * constructor input.
 */
package media.recording;

import android.os.Handler;

import java.io.ByteArrayOutputStream;

/**
 * Demultiplexing state of an MPEG transport stream: the program and video PIDs found so far, the
 * frame being gathered, its timestamp, the cached SPS frame and where finished frames are sent.
 */
public final class ScreenRecordSession {
    /**
     * -1 marks a PID that has not been found yet, and since transport stream PIDs are 13-bit
     * values from 0 to 8191, -1 never clashes with a real one.
     */
    public int programPid = -1;
    public int videoPid = -1;
    public final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    public long timestamp;
    public byte[] buffer;
    public int seq;
    public Handler callbackHandler;

    public ScreenRecordSession(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
