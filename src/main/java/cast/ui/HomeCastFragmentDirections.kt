/*
 * Builds argument-free NavDirections for three actions; each call makes a new
 * ActionOnlyNavDirections that holds only the action id, ready for NavController.navigate.
 */
package cast.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import screen.mirrorCast.screencast.R

/** Navigation actions from the cast side of the home pager. */
object HomeCastFragmentDirections {
    fun actionHomeToSlideShow(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_slide_show)

    fun actionHomeToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_home)

    fun actionHomeToConfirmDisconnect(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_confirm_disconnect)
}
