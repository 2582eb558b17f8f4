// Stand-in for Vungle ads SDK internals (R8 names; not served): only the called members; no ad is ever loaded.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 downloader, n_2 request, i_2 listener) {
    }
}
