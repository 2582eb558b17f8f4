/*
 * Pulls encoded output from a MediaCodec and hands each buffer, wrapped in a Frame, to one of two
 * static frame queues. The constructor starts a dedicated handler thread and posts a task to it.
 * drainCodecOutput expects codec to be already started; it loops while the shared running flag is
 * set and codec is non-null, then stops and releases the codec once it exits. Codec config buffers
 * are held in configData and prepended to the next key frame, and the on_boarding preference picks
 * which queue receives each frame.
 */
package mediacodec;

import app.util.AppPreferences;

import app.dispatch2.DispatchRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.mbridge.msdk.click.p_2;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

public final class MediaDecoder extends CodecBase {
    public byte[] configData;
    public Surface outputSurface;
    public final Handler handler;
    public final AppPreferences preferences;

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public MediaDecoder(Context context) {
        running = false;
        HandlerThread handlerThread = new HandlerThread("MediaCodecThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // The posted task runs on the new handler thread, not on the caller's thread.
        handler.post(new DispatchRunnable(this, 9));
        preferences = new AppPreferences(context);
    }

    public final void drainCodecOutput() {
        try {
            while (running && codec != null) {
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // Waits up to 12000 microseconds for output; a negative result ends the inner
                // loop, and the outer loop asks again while running stays true.
                int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 12000);
                while (dequeueOutputBuffer >= 0) {
                    ByteBuffer byteBuffer = codec.getOutputBuffers()[dequeueOutputBuffer];
                    byte[] frameData = new byte[bufferInfo.size];
                    byteBuffer.get(frameData);
                    // Flags are compared with ==, so a buffer carrying more than one flag matches
                    // neither special case and is queued as a plain frame.
                    if (bufferInfo.flags == 2) {
                        // Codec config buffer: kept to be prepended to the next key frame.
                        byte[] unusedCopy = new byte[bufferInfo.size];
                        configData = frameData;
                    } else {
                        // A key frame needs configData from an earlier config buffer; without one,
                        // reading its length throws and the catch below ends draining.
                        if (bufferInfo.flags == 1) {
                            // With a 30-byte config block and a 1000-byte frame, this builds a
                            // 1030-byte array: config at offsets 0 to 29, frame from offset 30.
                            byte[] keyFrameData = new byte[(bufferInfo.size + configData.length)];
                            System.arraycopy(configData, 0, keyFrameData, 0, configData.length);
                            System.arraycopy(frameData, 0, keyFrameData, configData.length, frameData.length);
                            // A missing on_boarding key counts as true, which sends frames to
                            // PlayerFragment's queue; a false value sends them to
                            // MainPlayerFragment's queue.
                            if (preferences == null || !((SharedPreferences) preferences.target).getBoolean("on_boarding", true)) {
                                // The presentation time is multiplied by 1000, so 33000 becomes
                                // 33000000.
                                long timestamp = bufferInfo.presentationTimeUs * 1000;
                                ArrayBlockingQueue queue = MainPlayerFragment.eventQueue;
                                // Once ten frames are waiting, the oldest is dropped before
                                // adding, so a slow reader gets the newest frames.
                                if (queue.size() >= 10) {
                                    queue.poll();
                                }
                                Frame frame = new Frame();
                                frame.data = keyFrameData;
                                frame.timestampUs = timestamp;
                                queue.add(frame);
                            } else {
                                long timestamp = bufferInfo.presentationTimeUs * 1000;
                                ArrayBlockingQueue queue = PlayerFragment.eventQueue;
                                if (queue.size() >= 10) {
                                    queue.poll();
                                }
                                Frame frame = new Frame();
                                frame.data = keyFrameData;
                                frame.timestampUs = timestamp;
                                queue.add(frame);
                            }
                        } else {
                            // Non-key frames are queued unchanged, routed by the same preference
                            // check.
                            if (preferences == null || !((SharedPreferences) preferences.target).getBoolean("on_boarding", true)) {
                                long timestamp = bufferInfo.presentationTimeUs * 1000;
                                ArrayBlockingQueue queue = MainPlayerFragment.eventQueue;
                                if (queue.size() >= 10) {
                                    queue.poll();
                                }
                                Frame frame = new Frame();
                                frame.data = frameData;
                                frame.timestampUs = timestamp;
                                queue.add(frame);
                            } else {
                                long timestamp = bufferInfo.presentationTimeUs * 1000;
                                ArrayBlockingQueue queue = PlayerFragment.eventQueue;
                                if (queue.size() >= 10) {
                                    queue.poll();
                                }
                                Frame frame = new Frame();
                                frame.data = frameData;
                                frame.timestampUs = timestamp;
                                queue.add(frame);
                            }
                        }
                    }
                    // Returns the buffer to the codec without rendering; the codec needs every
                    // dequeued buffer back before it can reuse it.
                    codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                    dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 12000);
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("getBuffer: ");
            p_2.B(e, sb, "TLogs");
        }
        // Runs after a normal exit and after a caught failure alike, so the codec is stopped,
        // released and cleared either way.
        try {
            codec.stop();
            codec.release();
            codec = null;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("getBuffer: ");
            p_2.B(e, sb, "TLogs");
        }
    }
}
