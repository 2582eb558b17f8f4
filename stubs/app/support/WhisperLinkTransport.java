// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package app.support;

/** A capture-session callback holder: the callbacks it fans out to, each with its executor. */
public class WhisperLinkTransport {
    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
}
