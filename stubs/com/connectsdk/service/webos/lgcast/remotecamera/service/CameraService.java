// Stand-in for Connect SDK's LG cast remote camera service. This replacement has no LG cast, so the
// command the app dispatches to it (R8 name a) only logs what it receives.
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import android.content.Intent;
import android.util.Log;

public final class CameraService {
    public static void a(CameraService service, String action, Intent intent) {
        Log.w("LGCast", "no LG remote camera in this Connect SDK replacement; ignored " + action);
    }
}
