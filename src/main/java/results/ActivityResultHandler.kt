/*
 * Callback for a screen opened from the files preview. Whatever result comes back, it reloads the
 * preview fragment from its arguments.
 */
package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment

/**
 * Result of a screen the preview started (kind 24: the system screen opened from the preview).
 * Coming back re-reads the arguments so the preview shows the current file again.
 */
class ActivityResultHandler(val fragment: FilesPreviewFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // If the fragment's view is gone there is nothing on screen to refresh, so the reload is
        // skipped.
        if (fragment.view != null) {
            fragment.initFromArguments()
        }
    }
}
