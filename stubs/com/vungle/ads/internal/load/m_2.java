// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads.internal.load;

import java.io.File;

public final class m_2 {
    private m_2() {
    }

    public static void a(com.vungle.ads.internal.downloader.d_2 asset, com.vungle.ads.internal.downloader.n_2 request, File file) {
    }

    public static void b(File source, File target, File directory) {
    }
}
