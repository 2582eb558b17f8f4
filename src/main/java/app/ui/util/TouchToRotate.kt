/*
 * The touch listener returns false, which leaves the event to the view's own handling, and that
 * handling fires the click listener set after it. ACTION_CANCEL also restores the view, so a drag
 * off it does not leave it tilted.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Tilts the view slightly while it is pressed and runs onClick when it is tapped.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.touchToRotate(onClick: () -> Unit) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                view.animate().rotationX(8f).scaleX(0.97f).scaleY(0.97f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().rotationX(0f).scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        false
    }
    setOnClickListener { onClick() }
}
