/*
 * A process-wide flag, false at start, exposed to Java as a field.
 */
package state

/** Whether the app's foreground activity is paused, as the app open ad manager tracks it. */
object ActivityState {
    @JvmField
    var isPaused = false
}
