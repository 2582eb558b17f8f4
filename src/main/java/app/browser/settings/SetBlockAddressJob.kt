/*
 * Saves the current state of the block-address switch to the streaming settings; launchIn runs
 * this in the owner's lifecycle scope.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetBlockAddressJob(private val fragment: BrowserSecurityFragment) {

    suspend operator fun invoke() {
        // The switch is read when the coroutine runs, not when it is launched. If there is no
        // settings object, nothing is saved.
        fragment.getStreamingModule().mjpegSettings?.setBlockAddress(fragment.binding.blockAddressSwitch.isChecked)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
