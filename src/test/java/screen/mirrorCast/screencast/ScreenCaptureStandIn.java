/*
 * Replaces the capture device: the Manager shadow turns a granted consent into a projection, and
 * the Projection shadow's createVirtualDisplay starts a painter thread. That thread runs until
 * stop() sets the volatile flag, and on each tick posts a draw onto the caller's handler, so
 * rendering happens on that handler's thread and not on the timer thread. Callback registration is
 * accepted and ignored, so no projection event is ever sent to the app.
 */
package screen.mirrorCast.screencast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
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
 * MediaProjection whose virtual display renders a plain picture into the app's surface ten times a
 * second (real time), so the app's own ImageReader, transforms, JPEG and HTTP path run on real frames.
 */
public final class ScreenCaptureStandIn {
    private ScreenCaptureStandIn() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Manager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // A cancelled consent or missing result data gives null instead of a projection.
            return resultCode == Activity.RESULT_OK && resultData != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        /**
         * Written by stop() on the app's thread and read by the painter thread and its posted
         * tasks, hence volatile.
         */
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
            // Each call starts its own thread, and all of them end on the same flag, so one stop()
            // ends every display of this projection and cannot be undone.
            Thread screen = new Thread(() -> {
                while (!stopped) {
                    // The caller must pass a non-null handler, as every frame is posted to it.
                    handler.post(() -> {
                        // Checked again inside the task because stop or surface release can happen
                        // between posting and running.
                        if (stopped || !surface.isValid()) return;
                        RenderNode node = new RenderNode("screen");
                        node.setPosition(0, 0, width, height);
                        RecordingCanvas canvas = node.beginRecording();
                        canvas.drawColor(Color.rgb(30, 120, 200));
                        node.endRecording();
                        // A new renderer is made for each frame and destroyed at once, so nothing
                        // holds the surface between frames.
                        HardwareRenderer renderer = new HardwareRenderer();
                        renderer.setSurface(surface);
                        renderer.setContentRoot(node);
                        renderer.createRenderRequest().syncAndDraw();
                        renderer.destroy();
                        // Tells the reader a frame is queued.
                        surface.unlockCanvasAndPost(surface.lockHardwareCanvas());
                    });
                    try {
                        // The pace is wall-clock time; if the handler's looper is not running,
                        // posts queue up and all run when it next idles.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "ScreenCaptureStandIn");
            // Daemon, so a display that is never stopped does not keep the JVM alive.
            screen.setDaemon(true);
            screen.start();
            // No VirtualDisplay object is returned; frames reach the app only through the surface.
            return null;
        }
    }
}
