package stream;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import mediacodec.MediaDecoder;

/**
 * Feeds the screen into the H.264 encoder whose frames the RTSP server sends: the projection
 * draws into the encoder's input surface through a virtual display, and the encoder's output is
 * drained into the player fragments' frame queues until decoder.running is cleared.
 */
public final class StreamHolder {
    public final MediaProjection mediaProjection;
    public final MediaDecoder decoder;
    public final int densityDpi;
    public VirtualDisplay virtualDisplay;

    public StreamHolder(MediaProjection mediaProjection, Context context) {
        this.mediaProjection = mediaProjection;
        this.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // The encoder is configured on its own thread; work posted after this runs once it is set up.
        this.decoder = new MediaDecoder(context);
    }

    public final void start() {
        decoder.handler.post(() -> {
            // A null projection (no projection manager) or a failed encoder setup leaves the
            // encoder without input; the drain loop then ends at once.
            if (mediaProjection != null && decoder.outputSurface != null) {
                virtualDisplay = mediaProjection.createVirtualDisplay("ScreenStream", 1280, 720, densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, decoder.outputSurface, null, null);
            }
            decoder.running = true;
            decoder.drainCodecOutput();
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        });
    }
}
