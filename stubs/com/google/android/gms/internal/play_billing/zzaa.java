// Stand-in for Google Play Billing (not served): zzaa, its argument checks; only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    private zzaa() {
    }

    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static Object zzc(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
