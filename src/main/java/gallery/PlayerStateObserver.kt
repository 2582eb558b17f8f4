/*
 * Called with a value from an observed source, it updates a MainPlayerFragment according to the
 * kind fixed at construction.
 */
package gallery

import app.ui.util.isServiceRunning
import screen.mirrorCast.screencast.rtsp.RtspServer
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment

/**
 * Observers of the player screen. Kinds 0 (new stream addresses) and 1 (activity state) redraw the
 * start/stop look from whether the RTSP service runs; kind 2 turns the floating-widget switch off
 * once the floating service reports it has stopped.
 */
class PlayerStateObserver(val fragment: MainPlayerFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Skips the update while the fragment has no view, so no binding or view is touched then.
        if (fragment.view == null) return
        when (kind) {
            0, 1 -> fragment.updateStreamingState(fragment.isServiceRunning(RtspServer::class.java))
            // Only a Boolean true clears the switch; false, null or any other value leaves it as
            // it is.
            2 -> if (value == true) fragment.binding?.switchView?.isChecked = false
        }
    }
}
