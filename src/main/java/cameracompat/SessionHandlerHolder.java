/*
 * Keeps the Handler for a capture session's callbacks, fixed once constructed.
 */
package cameracompat;

import android.os.Handler;

/** The handler a capture session's callbacks run on. */
public final class SessionHandlerHolder {
    public final Handler handler;

    public SessionHandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
