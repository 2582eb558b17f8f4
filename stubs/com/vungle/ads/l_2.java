// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads;

public final class l_2 {
    private l_2() {
    }

    public static void d() {
    }

    /** Runs a task the SDK posted to its executor; the SDK never runs here, so it has nothing to do. */
    public static void b(com.vungle.ads.internal.executor.l_2 task) {
    }
}
