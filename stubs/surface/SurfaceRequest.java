// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package surface;

import android.util.Size;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A request for a surface of the given resolution. */
public class SurfaceRequest {
    public final Size resolution;
    public CallbackToFutureAdapter.Completer<Void> cancellationCompleter;
    public boolean surfaceRefused;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Only sets a flag; CameraX's version returns a boolean and completes the request.
     */
    public void willNotProvideSurface() {
        surfaceRefused = true;
    }
}
