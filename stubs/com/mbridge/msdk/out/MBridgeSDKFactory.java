// Stand-in for Mintegral (MBridge) SDK (not served): only the members the app calls; ads never fill unless a test asks.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    /**
     * Ignores both settings, unlike the real SDK, which stores them.
     */
    private static final MBridgeSDK INSTANCE = new MBridgeSDK() {
        @Override
        public void setConsentStatus(Context context, int consentStatus) {
        }

        @Override
        public void setDoNotTrackStatus(boolean status) {
        }
    };

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return INSTANCE;
    }
}
