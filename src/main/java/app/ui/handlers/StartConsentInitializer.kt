/*
 * Initializes mobile ads, sets privacy flags for two ad networks from the fragment's consent
 * status, then loads the consent form on the main thread with a listener bound to the fragment.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment

suspend fun initializeConsent(activity: FragmentActivity, fragment: StartFragment) {
    MobileAds.initialize(activity)
    val x = fragment.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
    val y = fragment.consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
    VunglePrivacySettings.setGDPRStatus(x && y, "v1.0.0")
    // true.xor(y) equals !y, so this flag is set whenever consent is not obtained.
    VunglePrivacySettings.setCCPAStatus(true.xor(y))
    val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
    if ((x && y)) mBridgeSDK.setConsentStatus(activity, 1)
    else mBridgeSDK.setConsentStatus(activity, 0)
    // Same negation as the CCPA flag above.
    mBridgeSDK.setDoNotTrackStatus(true.xor(y))

    // The consent form shows UI, so it is started from the main dispatcher.
    withContext(Dispatchers.Main) {
        activity.startConsentWork(fragment)
    }
}

/** Shows the consent form when one is required; the splash goes on once it is settled. */
fun FragmentActivity.startConsentWork(fragment: StartFragment) {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, StartConsentListener(fragment))
}
