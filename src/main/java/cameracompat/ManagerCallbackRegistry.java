/*
 * Holds a shared map of availability wrappers and the Handler they run on.
 */
package cameracompat;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/** The camera manager's availability callback wrappers by listener, and their handler. */
public final class ManagerCallbackRegistry {
    /**
     * A raw HashMap, so whoever reads it casts keys and values; it does no locking of its own.
     */
    public final Map callbackMap = new HashMap();
    public final Handler handler;

    public ManagerCallbackRegistry(Handler handler) {
        this.handler = handler;
    }
}
