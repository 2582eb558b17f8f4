// Stand-in for Google Play Billing (not served): zzb, the billing helper for logging and reading service bundles; only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** Verbose log line. */
    public static void zzj(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /** Warning log line. */
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning log line with its cause. */
    public static void zzl(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The response code a service bundle carries under RESPONSE_CODE; 6 (ERROR) when it can't be read. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            zzj(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzk(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    /** The debug message a service bundle carries under DEBUG_MESSAGE; empty when there is none. */
    public static String zzg(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            zzj(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        zzk(tag, "Unexpected type for debug message: ".concat(message.getClass().getName()));
        return "";
    }

    /**
     * Extras sent with a purchases query: the library version, and the pending purchase flags the
     * service understands (with extra params) when the client enabled them.
     */
    public static Bundle zzc(boolean extraParamsSupported, boolean newerApiSupported, boolean pendingPurchases,
            boolean pendingSubscriptions, String libraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        if (extraParamsSupported && pendingPurchases) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        if (newerApiSupported && pendingSubscriptions) {
            bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
        }
        return bundle;
    }
}
