// Stand-in for Connect SDK's LG webOS cast internals (R8 names; not served): only the called members.
package com.connectsdk.service.webos.lgcast.common.utils;

public final class Logger {
    private Logger() {
    }

    public static void a() {
    }

    public static void c() {
    }
}
