/*
 * Shows the last walkthrough page's views, then Next after 2.5 s, once the caller's final step
 * begins.
 */
package cast.ui

import app.ui.util.showView
import bindings.DialogSpotlightMainBinding
import kotlinx.coroutines.delay

suspend fun step3Animation(binding: DialogSpotlightMainBinding) {

    binding.tvTitleSpotLight.showView()
    delay(500)
    binding.ivMainCast.showView()
    delay(500)
    binding.tvCastingMain.showView()
    delay(1500)
    binding.tvBtnNext.showView()
}
