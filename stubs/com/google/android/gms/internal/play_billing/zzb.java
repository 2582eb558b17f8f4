// Stand-in for Google Play Billing (not served): reading a billing result out of a result intent, and warning logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    /** The billing result carried by a result intent; a missing intent or extras is an error (6). */
    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            zzk(tag, "Unexpected null bundle received!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : (code instanceof Long ? (int) (long) (Long) code : 6);
        String message = extras.getString("DEBUG_MESSAGE", "");
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message).build();
    }

    public static void zzk(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
