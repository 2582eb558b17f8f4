/*
 * Polls the host activity's stream state up to ten times, 500 ms apart, for network interfaces.
 * Once some are known, it writes an http address with the MJPEG server port into the local-address
 * text view.
 */
package app.cast.gallery

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal suspend fun ipAddressCoroutine(mainBrowserFragment: MainBrowserFragment) {
    // Waits up to ten times for the network interfaces to become known
    var attempt = 0
    while (attempt < 10) {
        // This is null when the fragment is not attached to a MainActivity; that case and an empty
        // list both count as a failed attempt.
        val netInterfaces = (mainBrowserFragment.activity as? MainActivity)?.streamState?.netInterfaces
        if (!netInterfaces.isNullOrEmpty()) {
            // Each interface overwrites the same text view, so the last interface in sorted order
            // is the one left shown.
            for (componentWebSocketFrame in netInterfaces.sortedBy { it.address.toString() }) {
                try {
                    val cappSt = buildString {
                        append("http://")
                        append(componentWebSocketFrame.address.hostAddress)
                        append(':')
                        // first() suspends until the port flow emits; null settings append the
                        // text null.
                        append(mainBrowserFragment.getMjpegModule().mjpegSettings?.serverPortFlow?.first())
                    }
                    mainBrowserFragment.bindingIpAddress.tvLocalAddress.text = cappSt
                } catch (e2: Exception) {
                }
            }
            return
        }
        // Ten attempts give up after about five seconds with the text unchanged.
        delay(500L)
        attempt++
    }
}
