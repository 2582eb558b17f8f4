/*
 * Saves the hide-PIN switch's current state, then re-evaluates the set-PIN row. launchIn runs this
 * in the owner's lifecycle scope, so it is cancelled when that lifecycle ends.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the switch to hide the PIN on the browser screen, then updates whether the PIN can be set by hand.
 */
class HidePinOnStartCoroutine(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        fragment.getStreamingModule().mjpegSettings?.setHidePinOnStart(fragment.binding.hidePinSwitch.isChecked)
        // The row is re-evaluated even without settings, because only the save is skipped when
        // settings are null.
        fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
