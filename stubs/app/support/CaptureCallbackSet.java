// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package app.support;

import java.util.HashMap;
import java.util.HashSet;

public class CaptureCallbackSet {
    public final Object callbacks = new HashSet<Object>();
    public final Object callbackExecutors = new HashMap<Object, Object>();
}
