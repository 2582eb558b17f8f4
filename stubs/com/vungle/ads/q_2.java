// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; the SDK never runs here, so its posted tasks have nothing to do.
package com.vungle.ads;

public final class q_2 {
    private q_2() {
    }

    public static void b(q_2 task) {
    }
}
