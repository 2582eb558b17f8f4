// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package preview;

import android.view.SurfaceView;

public class SurfaceViewPreview {
    public SurfaceView surfaceView;
    public SurfaceRequestCallback requestCallback;
}
