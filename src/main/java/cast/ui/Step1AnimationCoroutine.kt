/*
 * Reveals the first walkthrough page one view at a time, 500 ms apart, then shows the Next button
 * last.
 */
package cast.ui

import app.ui.util.showView
import bindings.DialogSpotlightMainBinding
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.R

suspend fun step1Animation(binding: DialogSpotlightMainBinding, fragment: HomeCastFragment) {


    binding.constraintStep1.showView()
    delay(500)
    binding.tvStep1.showView()
    delay(500)
    binding.tvStepDesc.showView()
    delay(500)
    binding.arrowCastToward.showView()
    delay(500)
    binding.constraintStep2.showView()
    delay(500)
    binding.tvStep2.showView()
    delay(500)
    binding.tvStepDesc2.showView()
    delay(500)
    binding.arrowDown.showView()
    delay(500)
    binding.ivMain.showView()
    binding.tvBtnNext.text = fragment.getString(R.string.ok)


    // Next appears about 5.5 s in, and the caller sets its click listener only after this returns.
    delay(1500)
    binding.tvBtnNext.showView()
}
