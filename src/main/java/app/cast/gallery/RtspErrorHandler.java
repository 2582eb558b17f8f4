/*
 * Callback contract for an RtspServer failure, with its exception and an int value.
 */
package app.cast.gallery;

import screen.mirrorCast.screencast.rtsp.RtspServer;

public abstract class RtspErrorHandler {
    public abstract void onServerError(RtspServer rtspServer, Exception exception, int n);
}
