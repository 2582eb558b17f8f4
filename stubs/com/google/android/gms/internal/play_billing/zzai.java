// Stand-in for Google Play Billing (not served): zzai, its immutable list; only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzai {
    private zzai() {
    }

    /** The empty immutable list. */
    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
