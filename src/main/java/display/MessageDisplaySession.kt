/*
 * Tracks the one message being shown, its callbacks and the activity it is shown in. removeDisplay
 * clears the activity only when given that same instance.
 */
package display

import android.app.Activity
import inapp.DismissType

/** A message shown over an activity, and the display that shows it. */
class MessageDisplaySession(@JvmField val display: MessageDisplay, @JvmField val activity: Activity)

/** Shows one in-app message at a time and tells its callbacks when it goes away. */
class MessageDisplay {
    @JvmField
    var currentMessage: Any? = null

    @JvmField
    var callbacks: DisplayCallbacks? = null

    @JvmField
    var shownIn: Activity? = null

    fun removeDisplay(activity: Activity) {
        // This is an identity check, so another activity, even an equal one, leaves shownIn set;
        // currentMessage and callbacks are never cleared here.
        if (shownIn === activity) {
            shownIn = null
        }
    }

    interface DisplayCallbacks {
        fun messageDismissed(dismissType: DismissType)
    }
}
