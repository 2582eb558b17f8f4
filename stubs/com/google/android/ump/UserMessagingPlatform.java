// Stand-in for Google User Messaging Platform (not served): only the members the app calls; ads never fill unless a test asks.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    /**
     * Fixed here: consent is never required and ads are always allowed, whereas UMP answers from
     * region and stored choices.
     */
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No consent form is ever required here, so the listener hears at once, without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
