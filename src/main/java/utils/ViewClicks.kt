/*
 * Throttles taps with a timer kept in the listener's closure. For taps at 1000, 1400 and 1700 ms,
 * the first and third run action and the second is dropped.
 */
package utils

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a tap, ignoring taps that come within 600 ms of the last handled one, so a double
 * tap cannot start the same navigation twice.
 */
fun View.onSingleClick(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600L) {
            lastClick = now
            action()
        }
    }
}
