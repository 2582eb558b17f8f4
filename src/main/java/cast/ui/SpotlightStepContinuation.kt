/*
 * Advances the cast screen's spotlight tour one step per tap, using the counter that the tap
 * handler increments after each call.
 */
package cast.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.util.hideView
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.host.HostFragment

// Moves the tour to the given step; past the last target it marks the tour done and restores the screen.
suspend fun spotlightStep(step: Int, fragment: HomeCastFragment, view: View) {


    when (step) {

        1 -> {
            fragment.spotlight.showStep(1)

        }

        2 -> {
            fragment.spotlight.showStep(2)
            // The 200 ms pause suspends the caller's coroutine, which delays that caller's counter
            // increment.
            delay(200L)

        }

        else -> {
            // Any step other than 1 or 2, including 0 or a negative value, ends the tour. Setting
            // the done flag keeps the tour from starting again, then the system bars get the
            // placeholder colour, the host blur returns, and the notification permission is
            // requested after fadeOut is called.
            fragment.appPrefs.setBoolean("IS_SPOTLIGHT_CAST_DONE", true)
            fragment.activity?.window?.statusBarColor =
                ContextCompat.getColor(view.context, R.color.photo_placeholder)
            fragment.activity?.window?.navigationBarColor =
                ContextCompat.getColor(view.context, R.color.photo_placeholder)
            (fragment.parentFragment as HostFragment).setBlurVisible(true)
            fragment.binding.ivSwitchSpotlight.hideView()
            fragment.binding.ivCastBtn.hideView()
            fragment.spotlight.fadeOut()
            (fragment.parentFragment as HostFragment).requestNotificationPermission()
        }
    }

}
