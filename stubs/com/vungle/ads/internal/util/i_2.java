// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; the SDK never runs here, so its posted tasks have nothing to do.
package com.vungle.ads.internal.util;

public final class i_2 {
    private i_2() {
    }

    public static void a(i_2 task) {
    }
}
