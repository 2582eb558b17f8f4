/*
 * Gesture callbacks that report single and double taps as handled, holding the camera view that
 * created them as their tap target.
 */
package app.draggable;

import android.view.GestureDetector;
import android.view.MotionEvent;

import screen.mirrorCast.screencast.brushAndCamera.cameraPkg.ShaFaceCamCustomView;

public final class DragTapListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Typed as TapHandler, so the constructor's assignment compiles only because
     * ShaFaceCamCustomView is a TapHandler.
     */
    public final TapHandler target;

    public DragTapListener(ShaFaceCamCustomView view) {
        this.target = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        TapHandler tapHandler = this.target;
        if (tapHandler != null) {
            tapHandler.getClass();
        }
        // Returning true marks the tap as consumed whether or not a target is set.
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

}
