/*
 * Passes true to the superclass, so it is enabled from construction and takes every back press
 * while it is registered.
 */
package app.ui.ads

import androidx.activity.OnBackPressedCallback

/**
 * Takes the system back press and drops it, so the screen that registers it is left only through
 * its own buttons. kind tells which screen registered it.
 */
class NoOpBackCallback(val kind: Int = 0) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // back is consumed here on purpose
    }
}
