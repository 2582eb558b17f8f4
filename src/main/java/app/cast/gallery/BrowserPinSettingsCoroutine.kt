package app.cast.gallery

import kotlinx.coroutines.flow.first
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

// Toggles the hide-PIN-on-start setting; a missing flow counts as enabled and turns it off
internal suspend fun BrowserPinSettingsCoroutine(fragment: MainBrowserFragment) {
    // The flow is read once via first(), and the new value is its negation.
    fragment.getMjpegModule().mjpegSettings?.setHidePinOnStart(fragment.getMjpegModule().mjpegSettings?.hidePinOnStartFlow?.first() == false)
}
