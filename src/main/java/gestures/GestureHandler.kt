/*
 * Forwards a touch event to the held GestureDetector and reports whether the detector consumed it.
 */
package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands a view's touch events to a gesture detector.
 */
class GestureHandler(val detector: GestureDetector) {
    companion object {
        /**
         * A null event returns false without reaching the detector.
         */
        @JvmStatic
        fun handle(handler: GestureHandler, v: View?, event: MotionEvent?): Boolean =
            event != null && handler.detector.onTouchEvent(event)
    }
}
