package cast.ui

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.util.showView
import viewbinding.AppGuideBinding

// Guide step for the Miracast card: places the hint below the card, then shows the next button
fun spotlightMiraCastStep(
    guideBind: AppGuideBinding,
    fragment: MirrorHomeFragment
): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    guideBind.tvMiraCastSpotted.showView()
    val height = (fragment.binding.cardMira.height * 2.3).toInt()
    val layoutParams = guideBind.tvMiraCastSpotted.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = layoutParams.topMargin + height
    guideBind.tvMiraCastSpotted.layoutParams = layoutParams
    guideBind.root.requestLayout()
    delay(1500L)
    guideBind.tvBtnNext.showView()
}
