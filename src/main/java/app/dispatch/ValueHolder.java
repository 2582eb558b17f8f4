/*
 * Per event, either logs it at verbose level or drops it with a warning, depending on the flag.
 */
package app.dispatch;

import android.util.Log;
import com.google.android.gms.internal.play_billing.zzhe;

/** Play Billing's logger transport holder: value is the transport, flag marks a failed init. */
public class ValueHolder
{
    public Object value;
    public boolean flag;

    /** Billing's log backend (DataTransport upload) is not served: the event goes to this process's log. */
    public Object send(zzhe arg0)
    {
        if (flag) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            // String.valueOf accepts a null event and logs it as "null".
            Log.v("BillingLogger", String.valueOf(arg0));
        }
        // Always returns null, whichever branch ran.
        return null;
    }
}
