/*
 * Reorders the fragment's listed files by the saved sortType, stores whether the list shows as a
 * grid, then runs VideosListUpdater on the main dispatcher. sortType picks the key, which is size,
 * name or modification time. sortFormat picks the direction: a_z sorts ascending, and any other
 * value, including the default, sorts descending. An unknown sortType leaves the order unchanged.
 */
package app.cast.gallery

import bindings.AdvancedSettingsBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ViewType
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

internal suspend fun videoSortCoroutine(
    mainVideosFragment: MainVideosFragment,
    advancedSettingsBinding: AdvancedSettingsBinding
) {
    // A null preferences object yields null here and no branch matches; the Date default applies
    // only when the key is missing.
    val sort = mainVideosFragment.preferences?.preferences?.getString("sortType", "Date")
    // A failed sort leaves the list as it was
    when (sort) {
        "Size" -> try {
            // Each entry is cast to File, only a NullPointerException is caught, and the sorted
            // result is assigned back as a new mutable list.
            mainVideosFragment.listedFiles = (
                if (mainVideosFragment.preferences?.preferences?.getString("sortFormat", "Date") == "a_z")
                    mainVideosFragment.listedFiles.sortedBy { (it as File).length() }
                else
                    mainVideosFragment.listedFiles.sortedByDescending { (it as File).length() }
                ).toMutableList()
        } catch (nullPointerException: NullPointerException) {
        }

        "Name" -> try {
            mainVideosFragment.listedFiles = (
                if (mainVideosFragment.preferences?.preferences?.getString("sortFormat", "Date") == "a_z")
                    mainVideosFragment.listedFiles.sortedBy { (it as File).name }
                else
                    mainVideosFragment.listedFiles.sortedByDescending { (it as File).name }
                ).toMutableList()
        } catch (nullPointerException: NullPointerException) {
        }

        "Date" -> try {
            // With a_z, files modified at times 30, 10 and 20 become 10, 20, 30; with any other
            // sortFormat they become 30, 20, 10.
            mainVideosFragment.listedFiles = (
                if (mainVideosFragment.preferences?.preferences?.getString("sortFormat", "Date") == "a_z")
                    mainVideosFragment.listedFiles.sortedBy { (it as File).lastModified() }
                else
                    mainVideosFragment.listedFiles.sortedByDescending { (it as File).lastModified() }
                ).toMutableList()
        } catch (nullPointerException: NullPointerException) {
        }
    }

    // Audios turn the grid flag off and every other view type turns it on, overwriting the saved
    // value on each call.
    if (mainVideosFragment.viewType == ViewType.Audios) {
        mainVideosFragment.preferences?.putBoolean("isGrid", false)
    } else {
        mainVideosFragment.preferences?.putBoolean("isGrid", true)
    }

    // The updater runs on the main thread, and this function suspends until it finishes.
    withContext(Dispatchers.Main) {
        (VideosListUpdater(mainVideosFragment, advancedSettingsBinding, null) as suspend CoroutineScope.() -> Any?)(this)
    }
}
