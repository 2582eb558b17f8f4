/*
 * Sets a click listener that calls action on every click and discards whatever it returns.
 */
package util

import android.view.View

/** Click wiring for views whose action is a plain function. */
object ClickHelper {
    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Any?) {
        view.setOnClickListener { action() }
    }
}
