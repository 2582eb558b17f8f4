// Stand-in for Connect SDK's LG webOS cast internals (R8 names; not served): only the called members.
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import android.content.Intent;

public class CameraService {
    public static void a(CameraService service, String action, Intent intent) {
    }
}
