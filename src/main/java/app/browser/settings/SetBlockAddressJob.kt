package app.browser.settings

class SetBlockAddressJob(private val fragment: BrowserSecurityFragment) {

    suspend operator fun invoke() {
        // Stores the switch state as is; when there are no settings the call is skipped.
        fragment.getStreamingModule().mjpegSettings?.setBlockAddress(fragment.binding.blockAddressSwitch.isChecked)
    }
}
