package cast.ui

import config.AdConfigValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R
import utils.showView
import viewbinding.AppGuideBinding

// First guide step: title, main image, extended text and next button appear one after another
fun spotlightSequence(
    guideBind: AppGuideBinding,
    fragment: MirrorHomeFragment
): suspend CoroutineScope.() -> Unit = {
    showView(guideBind.tvTitleSpotLight)
    guideBind.tvExtend.text = fragment.getString(R.string.bottom_text)
    if (!AdConfigValues.keepNextButtonIcon) {
        // Unless the config keeps the icon, the next button loses its drawable and gets a text
        // label with explicit padding, matching the player-card step.
        guideBind.tvBtnNext.text = fragment.getString(R.string.streamer)
        guideBind.tvBtnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        guideBind.tvBtnNext.setPadding(42, 30, 42, 30)
    }
    delay(1000L)
    showView(guideBind.ivMain)
    delay(400L)
    showView(guideBind.tvExtend)
    delay(1500L)
    showView(guideBind.tvBtnNext)
}
