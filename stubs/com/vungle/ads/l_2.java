// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads;

public final class l_2 {
    private l_2() {
    }

    public static void d() {
    }
}
