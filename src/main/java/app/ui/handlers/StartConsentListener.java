/*
 * Reacts when the consent form closes for StartFragment. It logs the form error, if any, and
 * continues start-up only when the consent state allows ad requests.
 */
package app.ui.handlers;

import prefs.AppPreferences;
import android.util.Log;

import java.util.Arrays;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class StartConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StartFragment fragment;

    public StartConsentListener(StartFragment startFragment) {
        this.fragment = startFragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        StartFragment startFragment = this.fragment;
        Log.i("fsdkjhfwerewre", "loadAndShowConsentFormIfRequired: ");
        // Both format arguments are null when the form closed without an error, which logs "null:
        // null".
        Log.w("ContentValues",
                String.format("%s: %s",
                Arrays.copyOf(new Object[]{consentError != null ? Integer.valueOf(consentError.getErrorCode()) : null,
                        consentError != null ? consentError.getMessage() : null}, 2)));
        // When ads still cannot be requested, nothing more happens here and onConsentReady is not
        // called.
        if (startFragment.consentInformation.canRequestAds()) {
            Log.i("fsdkjhfwerewre", "gathered: ");
            AppPreferences appPreferences = startFragment.appPreferences;
            if (appPreferences != null) {
                // The consent flag is written only when appPreferences is non-null, but
                // onConsentReady runs either way.
                appPreferences.putBoolean("IS_CONSENT_COLLECTED", true);
            }
            startFragment.onConsentReady();
        }
    }
}
