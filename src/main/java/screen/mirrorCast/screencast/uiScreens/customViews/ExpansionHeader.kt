/*
 * A header container that keeps its own expanded flag and replays an optional animator on each
 * click.
 */
package screen.mirrorCast.screencast.uiScreens.customViews

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tappable header of an expandable panel: each tap flips expanded and plays the indicator
 * animation (the arrow turning), when one is set.
 */
class ExpansionHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var indicatorAnimator: Animator? = null

    /**
     * Changed only by clicks. The same animator is started whether the header opens or closes.
     */
    var expanded = false
        private set

    init {
        setOnClickListener {
            expanded = !expanded
            indicatorAnimator?.start()
        }
    }
}
