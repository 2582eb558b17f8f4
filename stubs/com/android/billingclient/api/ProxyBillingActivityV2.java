// Stand-in for Google Play Billing (not served): the activity that shows billing dialogs and passes their result back.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receives the billing response code and the result extras; null when nobody asked. */
    public ResultReceiver c;
}
