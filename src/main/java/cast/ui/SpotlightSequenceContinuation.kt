/*
 * Runs the first guide step as a suspend block. The title appears at once; after timed pauses come
 * the main image, then the extended text, and finally the next button, so the user cannot advance
 * before the text is in place.
 */
package cast.ui

import config.AdConfigValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R
import app.ui.util.showView
import viewbinding.AppGuideBinding

// First guide step: title, main image, extended text and next button appear one after another
fun spotlightSequence(
    guideBind: AppGuideBinding,
    fragment: MirrorHomeFragment
): suspend CoroutineScope.() -> Unit = {
    guideBind.tvTitleSpotLight.showView()
    guideBind.tvExtend.text = fragment.getString(R.string.bottom_text)
    if (!AdConfigValues.keepNextButtonIcon) {
        // Unless remote config keeps the icon, the next button becomes a text label with its
        // drawables cleared and fixed padding.
        guideBind.tvBtnNext.text = fragment.getString(R.string.streamer)
        guideBind.tvBtnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        guideBind.tvBtnNext.setPadding(42, 30, 42, 30)
    }
    delay(1000L)
    guideBind.ivMain.showView()
    delay(400L)
    guideBind.tvExtend.showView()
    delay(1500L)
    guideBind.tvBtnNext.showView()
}
