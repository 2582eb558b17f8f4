// Stand-in for Connect SDK's LG cast screen mirroring service. This replacement has no LG cast, so
// the command the app dispatches to it (R8 name b) only logs what it receives.
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.content.Intent;
import android.util.Log;

public final class MirroringService {
    public static void b(MirroringService service, String action, Intent intent) {
        Log.w("LGCast", "no LG screen mirroring in this Connect SDK replacement; ignored " + action);
    }
}
