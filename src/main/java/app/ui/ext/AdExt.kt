/*
 * Sets a process-wide flag in AdConfigValues, so the mark holds for every screen, not only for the
 * receiver Activity.
 */
package app.ui.ext

import android.app.Activity
import config.AdConfigValues

/**
 * Called right before a full-screen ad is shown: marks an ad as showing, so no other ad starts
 * until the ad's callback clears the flag again.
 */
fun Activity.prepareForAd() {
    AdConfigValues.isAdShowing = true
}
