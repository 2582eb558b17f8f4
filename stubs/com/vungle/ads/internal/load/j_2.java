// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads.internal.load;

import model.AdPayload;

public final class j_2 {
    private j_2() {
    }

    public static void a(k_2 loader, Throwable error, AdPayload payload) {
    }

    public static void b(k_2 loader, AdPayload payload, com.vungle.ads.internal.network.j_2 call) {
    }
}
