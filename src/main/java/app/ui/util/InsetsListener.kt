/*
 * Overwrites all four paddings with the system bar sizes on every inset pass, so padding set in
 * the layout is lost. The insets are returned unconsumed, so child views still receive them.
 */
package app.ui.util

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Pads a full-screen view by the system bars, so its content stays clear of them edge to edge. */
class InsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
