/*
 * Saves the PIN through the module's settings when they exist.
 */
package app.browser.settings

/**
 * Stores the PIN confirmed in the warning dialog; a blank PIN is refused and the stored one kept.
 */
class SetPinCoroutine(private val fragment: BrowserSecurityFragment, private val pin: String) {
    suspend operator fun invoke() {
        // Blank means empty or only whitespace, such as "   ". Any other PIN is stored unchanged,
        // surrounding spaces included.
        if (pin.isBlank()) return
        fragment.getStreamingModule().mjpegSettings?.setPin(pin)
    }
}
