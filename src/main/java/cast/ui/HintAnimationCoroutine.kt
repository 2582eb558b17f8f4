/*
 * Runs a timed guide reveal: a hint label appears after one second and moves down, then a next
 * button appears 1.5 seconds later.
 */
package cast.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.showView
import viewbinding.AppGuideBinding
import kotlinx.coroutines.delay

class HintAnimationCoroutine(
    private val binding: AppGuideBinding,
    private val fragment: MirrorHomeFragment
) {
    suspend fun run() {
        delay(1000L)
        binding.tvMiraCastSpotted.showView()
        // A 200 px header gives 220 px, which is added to the label's current top margin, so each
        // run moves it further.
        val moveDistancePx = ((fragment.binding.header).height * 1.1).toInt()
        val layoutParams = binding.tvMiraCastSpotted.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin += moveDistancePx
        (binding.root as ConstraintLayout).requestLayout()
        delay(1500L)
        binding.tvBtnNext.showView()
    }
}
