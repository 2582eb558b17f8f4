/*
 * Couples a screen projection with an encoder, so that the screen is mirrored into the encoder on
 * the encoder's own thread.
 */
package stream;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;
import android.util.Log;

import mediacodec.MediaDecoder;

/**
 * One screen stream for the player screens: the H.264 encoder (MediaDecoder) and the virtual
 * display that mirrors the screen onto the encoder's input surface. The encoder queues its frames
 * for the RTSP sessions until its running flag is cleared.
 */
public final class StreamHolder {
    public final MediaProjection projection;
    public final MediaDecoder decoder;
    public VirtualDisplay virtualDisplay;

    public StreamHolder(MediaProjection projection, Context context) {
        this.projection = projection;
        this.decoder = new MediaDecoder(context);
    }

    /**
     * Runs on the encoder's own thread, after the encoder has been prepared there: the display is
     * created at the encoder's 1280x720 size and the encoder output is drained until stopped.
     */
    public final void start() {
        // start returns at once; all the work runs later on the thread behind decoder.handler, in
        // order with whatever was posted there before.
        decoder.handler.post(() -> {
            // Without a prepared codec and input surface the task only logs, and running stays as
            // it was.
            if (decoder.codec == null || decoder.outputSurface == null) {
                Log.i("TLogs", "start: encoder not prepared");
                return;
            }
            if (projection != null) {
                // A null projection skips the display, yet the encoder still starts draining.
                virtualDisplay = projection.createVirtualDisplay("ScreenCapturer", 1280, 720,
                        DisplayMetrics.DENSITY_DEFAULT, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        decoder.outputSurface, null, null);
            }
            decoder.running = true;
            decoder.drainCodecOutput();
            // Reached only after drainCodecOutput returns, so the display lives exactly as long as
            // the drain and is not reused by a later start.
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        });
    }
}
