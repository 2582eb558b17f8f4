// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package preview;

import android.util.Size;
import android.view.Surface;
import listeners.SurfaceReleaseListener;
import surface.SurfaceRequest;

/** Keeps the pending surface request and completes it once a surface of its size exists. */
public class SurfaceRequestCallback {
    public SurfaceViewPreview preview;
    public SurfaceRequest surfaceRequest;
    public SurfaceReleaseListener releaseListener;
    public Size targetSize;
    public Size currentSize;
    public boolean surfaceProvided;
    public boolean invalidated;

    public void cancelPreviousRequest() {
        if (surfaceRequest != null) {
            surfaceRequest.willNotProvideSurface();
            surfaceRequest = null;
        }
    }

    public boolean tryToComplete() {
        Surface surface = preview.surfaceView.getHolder().getSurface();
        if (surfaceProvided || surfaceRequest == null || targetSize == null || !targetSize.equals(currentSize) || !surface.isValid()) {
            return false;
        }
        // Only sets the flag; CameraX's callback also hands the surface to the request with
        // provideSurface.
        surfaceProvided = true;
        return true;
    }
}
