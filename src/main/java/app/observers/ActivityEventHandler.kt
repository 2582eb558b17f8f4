package app.observers

import androidx.lifecycle.Lifecycle
import app.ui.handlers.CastFragment
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

/**
 * Handles the events MainActivity posts for its cast screens: an "add_time" event (the streaming
 * time notification was tapped) opens the add-time sheet on the screen that is in front.
 */
class ActivityEventHandler(
    val kind: Int,
    val host: CastFragment,
    val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        if (event == "add_time" && host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            host.showAddTimeDialog()
        }
    }
}
