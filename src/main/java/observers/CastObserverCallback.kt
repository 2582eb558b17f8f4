/*
 * A function object that LiveData observers call with each emitted value; kind picks one of two
 * actions.
 */
package observers

import app.ui.handlers.CastFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment

/**
 * Observers of the cast preview screen. Kind 10 recolours the time-left views on every timer tick
 * (views is the Triple of background, progress and text); kind 9 follows the activity's cast state
 * and leaves the preview when casting has ended.
 */
class CastObserverCallback(val kind: Int, val owner: Any, val views: Any) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds other than 10 and 9 do nothing.
        when (kind) {
            10 -> {
                // Any value that is not a Long ends the call, so a null tick does nothing.
                val timeLeft = value as? Long ?: return
                CastFragment.updateTimerColors(views as Triple<android.view.View, com.google.android.material.progressindicator.CircularProgressIndicator, android.widget.TextView>, timeLeft)
            }
            9 -> {
                val fragment = views as FilesPreviewFragment
                // Only an explicit false ends the session. Null or true is ignored, and so is a
                // fragment that is no longer added.
                if (value == false && fragment.isAdded) {
                    CastFragment.clearCastSession()
                }
            }
        }
    }
}
