// Stand-in for Mintegral (MBridge) SDK (not served): only the members the app calls; ads never fill unless a test asks.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int consentStatus);

    void setDoNotTrackStatus(boolean status);
}
