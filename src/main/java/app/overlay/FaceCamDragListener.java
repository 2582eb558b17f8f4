/*
 * Lets the user drag the floating face-camera window. On touch down it records the window and
 * finger positions; on each move it offsets the window by how far the finger has travelled and
 * pushes the new position to the service's window manager. All state lives in this listener and
 * the shared LayoutParams, which it edits in place.
 */
package app.overlay;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha;

public final class FaceCamDragListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; move distances are measured from them.
     */
    public float downTouchX;
    public float downTouchY;
    /**
     * Window position at ACTION_DOWN, so each move is applied to a fixed start rather than adding
     * up across moves.
     */
    public int downWindowX;
    public int downWindowY;
    public final WindowManager.LayoutParams layoutParams;
    public final FaceCamServiceSha service;

    public FaceCamDragListener(WindowManager.LayoutParams layoutParams, FaceCamServiceSha service) {
        this.layoutParams = layoutParams;
        this.service = service;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downWindowX = layoutParams.x;
                downWindowY = layoutParams.y;
                downTouchX = event.getRawX();
                downTouchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP: {
                ViewManager windowManager = service.windowManager;
                if (windowManager != null) {
                    // Applies the last position again on release; a null window manager skips the
                    // update.
                    windowManager.updateViewLayout(service.overlayView, layoutParams);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // For example, with the window down at x 100, the finger down at raw 300.0 and the
                // finger now at 340.6, newX is 100 + round(40.6) = 141.
                int newX = downWindowX + Math.round(event.getRawX() - downTouchX);
                int newY = downWindowY + Math.round(event.getRawY() - downTouchY);
                layoutParams.x = newX;
                layoutParams.y = newY;
                ViewManager windowManager = service.windowManager;
                if (windowManager != null) {
                    windowManager.updateViewLayout(service.overlayView, layoutParams);
                }
                return true;
            }
            default:
                // Other actions, such as cancel, are not consumed.
                return false;
        }
    }
}
