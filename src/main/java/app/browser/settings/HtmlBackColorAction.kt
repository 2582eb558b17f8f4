/*
 * Reads the stored colour once, opens a single-choice dialog with that colour preselected, and
 * passes the picked colour to the chooser callback before closing. names and colors are parallel
 * arrays: entry i of names labels entry i of colors, so both must keep the same length and order.
 */
package app.browser.settings

import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.cast.gallery.FolderSelectLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Lets the user pick the web page's background colour from a short list and stores it.
 */
class HtmlBackColorAction(private val fragment: BrowserSettingsFragment) {

    private val names = arrayOf("Black", "Dark grey", "Grey", "White", "Dark blue", "Dark green")
    /**
     * A stored colour not in this list gives index -1, so no entry starts checked. For example, a
     * stored Color.GRAY gives index 2, which preselects Grey.
     */
    private val colors = intArrayOf(Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.rgb(0, 0, 96), Color.rgb(0, 64, 0))

    suspend fun run() {
        // Without settings, no dialog is shown.
        val settings = fragment.getStreamingModule().mjpegSettings ?: return
        val currentColor = settings.htmlBackColorFlow.first()
        AlertDialog.Builder(fragment.requireContext())
            .setSingleChoiceItems(names, colors.indexOf(currentColor)) { dialog, which ->
                // The chooser's callback stores the colour only when it changed (FolderObserverJob).
                FolderSelectLambda(1, currentColor, fragment).invoke(null, colors[which])
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
