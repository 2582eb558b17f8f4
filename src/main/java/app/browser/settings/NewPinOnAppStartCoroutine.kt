/*
 * Saves the new-PIN-on-start switch's current state, then re-evaluates the set-PIN row. launchIn
 * runs this in the owner's lifecycle scope, so it is cancelled when that lifecycle ends.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the switch to make a new PIN when the app starts, then updates whether the PIN can be set by hand.
 */
class NewPinOnAppStartCoroutine(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        fragment.getStreamingModule().mjpegSettings?.setNewPinOnAppStart(fragment.binding.newPinSwitch.isChecked)
        // The row is re-evaluated even without settings, because only the save is skipped when
        // settings are null.
        fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
