// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads.internal.util;

import events.ResultCallback;

public class s_2 {
    public static void a(String path, s_2 util, ResultCallback callback) {
    }
}
