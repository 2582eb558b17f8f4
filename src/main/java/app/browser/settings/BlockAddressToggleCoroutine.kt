/*
 * Reads the stored value once. Missing settings or a missing flow leave the switch off.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored address-blocking setting on its switch.
 */
class BlockAddressToggleCoroutine(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        fragment.binding.blockAddressSwitch.isChecked = fragment.getStreamingModule().mjpegSettings?.blockAddressFlow?.first() ?: false
    }
}
