// Stand-in for Connect SDK's LG webOS cast internals (R8 names; not served): only the called members.
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.content.Intent;

public class MirroringService {
    public static void b(MirroringService service, String action, Intent intent) {
    }
}
