/*
 * Routes touches on a view to one of several behaviours picked by viewType, casting target to the
 * type that behaviour needs, so the pair must match or the cast throws. Type 0 records tap timing
 * on a TapTracker, and type 1 hands the event to GestureHandler. Type 2 and every other value
 * clear a search field when the finger lifts over its end drawable, and also hide its card and the
 * soft keyboard.
 */
package app.touch

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import bindings.AdvancedSettingsBinding
import app.ui.util.hideView
import app.ui.util.showView
import gestures.GestureHandler
import search.SearchHolder

class DispatchingTouchListener(val target: Any?, val viewType: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (viewType) {
            0 -> {
                val tracker = target as TapTracker
                // Only the finger lift counts, and a null event throws here. Returning false
                // leaves the event for the view to handle.
                if (event!!.action != MotionEvent.ACTION_UP) return false

                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - tracker.lastTapTime
                // A tap more than 300 ms after the previous one starts over
                val isSingleTap = timeDiff !in 0L..300L
                if (isSingleTap) {
                    tracker.pending = false
                }

                // refresh is called while pending still holds false for a fresh tap, or its
                // earlier value for a quick follow-up tap.
                tracker.refresh()
                tracker.pending = true
                tracker.lastTapTime = System.currentTimeMillis()
                return false
            }
            1 -> {
                return GestureHandler.handle(target as GestureHandler, v, event)
            }
            2 -> {
                val binding = target as SearchHolder
                if (event!!.action != MotionEvent.ACTION_UP) return false

                // Index 2 is the end drawable, used as the clear button
                val drawableEnd = binding.card.filesTopSv.right -
                        binding.card.filesTopSv.compoundDrawables[2].bounds.width()
                // rawX is compared with the field's right edge minus the drawable width. With
                // right 1000 and width 64 the cut is 936, so a lift at 950 clears the field.
                if (event.rawX >= drawableEnd) {
                    binding.card.filesTopSv.setText("")
                    binding.card.filesTopSvCard.hideView()

                    val imm = binding.card.filesTopSv.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.card.filesTopSv.windowToken, 0)

                    binding.card.filesTopTitle.showView()
                    binding.card.filesTopSearch.showView()
                    // Returning true consumes the lift, so the field's own touch handling does not
                    // run for it.
                    return true
                }
                return false
            }
            else -> {
                // Any viewType other than 0, 1 or 2 lands here, so target must be an
                // AdvancedSettingsBinding. The steps match case 2.
                val binding = target as AdvancedSettingsBinding
                if (event!!.action != MotionEvent.ACTION_UP) return false

                // Index 2 is the end drawable, used as the clear button
                val drawableEnd = binding.card.filesTopSv.right -
                        binding.card.filesTopSv.compoundDrawables[2].bounds.width()
                if (event.rawX >= drawableEnd) {
                    binding.card.filesTopSv.setText("")
                    binding.card.filesTopSvCard.hideView()

                    val imm = binding.card.filesTopSv.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.card.filesTopSv.windowToken, 0)

                    binding.card.filesTopTitle.showView()
                    binding.card.filesTopSearch.showView()
                    return true
                }
                return false
            }
        }
    }
}
