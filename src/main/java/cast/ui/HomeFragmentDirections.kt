/*
 * Makes three argument-free navigation actions from the home pager; each call returns a fresh
 * ActionOnlyNavDirections that wraps one action id from R.
 */
package cast.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import screen.mirrorCast.screencast.R

/** Navigation actions from the home pager. */
object HomeFragmentDirections {
    fun actionNavHomeToSlideShow(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_slide_show)

    fun actionNavHomeToAddTimer(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_add_timer)

    fun actionHomeToModeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_mode_fragment)
}
