/*
 * Each call gets its own lastClick, so views throttle separately. For example, clicks at 1000,
 * 1400 and 1600 ms run, are skipped and run again.
 */
package app.ui.util

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a second click within 600 ms, so one tap runs the action once.
 */
fun View.setSafeOnClickListener(action: () -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600) {
            lastClick = now
            action()
        }
    }
}
