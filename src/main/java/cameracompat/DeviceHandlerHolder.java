/*
 * Holds the Android Handler that a camera device's callbacks run on; it is set once at
 * construction.
 */
package cameracompat;

import android.os.Handler;

/** The handler a camera device's callbacks run on. */
public final class DeviceHandlerHolder {
    public final Handler handler;

    public DeviceHandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
