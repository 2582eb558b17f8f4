/*
 * Animator calls onAnimationEnd after a cancel as well, so a cancelled slide also snaps back to
 * initialX.
 */
package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Puts the view back at its starting horizontal translation when the animation ends.
 */
class TranslationResetListener(private val view: View, private val initialX: Float) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.translationX = initialX
    }
}
