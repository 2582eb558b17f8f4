/*
 * A vertical LinearLayout that shows or hides all of its children through one flag. expand,
 * collapse and toggle all go through setExpanded.
 */
package screen.mirrorCast.screencast.uiScreens.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical section whose content can be expanded and collapsed; collapsed, its children are
 * gone.
 */
class ExpansionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isExpanded: Boolean = true
        private set

    init {
        orientation = VERTICAL
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    fun toggle() = setExpanded(!isExpanded)

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        // GONE frees the children's space. Children added after a collapse stay visible until
        // setExpanded runs again.
        for (i in 0 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
