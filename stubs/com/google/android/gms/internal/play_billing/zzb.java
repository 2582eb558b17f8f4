// Stand-in for Google library: zzb, Play Billing's internal logger and response-bundle reader, with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class zzb
{
    /** Verbose log line. */
    public static void zzj(String tag, String msg)
    {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    /** Warning log line. */
    public static void zzk(String tag, String msg)
    {
        Log.w(tag, msg);
    }

    /** Warning log line with its cause. */
    public static void zzl(String tag, String msg, Throwable th)
    {
        Log.w(tag, msg, th);
    }

    /** The bundle's RESPONSE_CODE; a missing bundle counts as 6 (ERROR), a missing code as 0 (OK). */
    public static int zzb(Bundle bundle, String tag)
    {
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

    /** The bundle's DEBUG_MESSAGE, or "" when there is none. */
    public static String zzg(Bundle bundle, String tag)
    {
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
}
