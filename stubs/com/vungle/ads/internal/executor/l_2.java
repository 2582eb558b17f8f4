// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads.internal.executor;

public final class l_2 {
    private l_2() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
