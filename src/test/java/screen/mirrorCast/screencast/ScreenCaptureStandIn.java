package screen.mirrorCast.screencast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the screen-capture device (Robolectric has none): a granted consent gives a
 * MediaProjection whose virtual display draws a plain picture into the app's surface ten times a
 * second, so the app's own ImageReader, transforms, JPEG and HTTP path run on real frames.
 */
public final class ScreenCaptureStandIn {
    private ScreenCaptureStandIn() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Manager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            return resultCode == Activity.RESULT_OK && resultData != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        private volatile boolean stopped;

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
        }

        @Implementation
        protected void unregisterCallback(MediaProjection.Callback callback) {
        }

        @Implementation
        protected void stop() {
            stopped = true;
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                      Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stopped || !surface.isValid()) return;
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawColor(Color.rgb(30, 120, 200));
                    surface.unlockCanvasAndPost(canvas);
                    handler.postDelayed(this, 100);
                }
            });
            return null;
        }
    }
}
