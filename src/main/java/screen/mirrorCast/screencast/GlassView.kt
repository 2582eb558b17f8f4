/*
 * A translucent white FrameLayout that show and hide switch between VISIBLE and GONE, so when
 * hidden it takes no layout space.
 */
package screen.mirrorCast.screencast

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A frosted layer laid over the screen behind a sheet: show() and hide() toggle it. */
class GlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // An alpha of 153 out of 255 is about 60% opaque white over whatever lies beneath.
        setBackgroundColor(Color.argb(153, 255, 255, 255))
        // Being clickable, it takes the touches that land on it, so the views under it do not get
        // them.
        isClickable = true
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
