/*
 * Turns the Next button into a plain Continue button, then reveals the connected-state views of
 * the second walkthrough page 500 ms apart.
 */
package cast.ui

import android.view.View
import app.ui.util.showView
import bindings.DialogSpotlightMainBinding
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R

suspend fun step2Animation(fragment: HomeCastFragment, binding: DialogSpotlightMainBinding) {

    // This is the fragment's own play button, not the dialog's, so the home screen behind the
    // dialog already shows the pause icon.
    fragment.binding.playButton.setImageResource(R.drawable.icon_pause)

    binding.ivCastIcon.visibility = View.INVISIBLE
    delay(500)
    binding.tvBtnNext.text = fragment.getString(R.string.continue_)
    binding.tvBtnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    binding.tvBtnNext.setPadding(42, 30, 42, 30)
    delay(500)
    binding.arrowDown2.setImageResource(R.drawable.anim_arrow_point_down_2)
    binding.arrowDown2.showView()
    delay(500)
    binding.tvConnected.showView()
    delay(500)
    binding.container.showView()
    delay(500)
    binding.tvContent.showView()
    delay(1500)
    binding.tvBtnNext.showView()
}
