// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package listeners;

import android.view.Surface;

public interface SurfaceReleaseListener {
    void onSurfaceReleased(Surface surface);
}
