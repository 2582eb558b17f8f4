package cast.ui

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R
import app.ui.util.showView
import viewbinding.AppGuideBinding

// Guide step for the player card: turns the next button into plain text and places the second hint below the card
fun spotlightTextStep(
    guideBind: AppGuideBinding,
    fragment: MirrorHomeFragment
): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    guideBind.tvBtnNext.text = fragment.getString(R.string.streamer)
    guideBind.tvBtnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    guideBind.tvBtnNext.setPadding(42, 30, 42, 30)
    guideBind.tvMiraCastSpotted2.showView()
    val height = (fragment.binding.cardPlayer.height * 2.5).toInt()
    val layoutParams = guideBind.tvMiraCastSpotted2.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = layoutParams.topMargin + height
    guideBind.tvMiraCastSpotted2.layoutParams = layoutParams
    guideBind.root.requestLayout()
    delay(1500L)
    guideBind.tvBtnNext.showView()
}
