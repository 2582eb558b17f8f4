/*
 * For each file list the flow emits, replaces the media list fragment's listed files and reloads
 * its list, so the newest emission always wins.
 */
package app.cast.gallery

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

/**
 * Collects the files that a folder tap on the Folders screen handed on: the media list screen
 * opened from that folder lists them. [mediaType] is the list's kind (1 images, 2 videos, 3 audio)
 * and [kind] the screen that built it (1: the media list screen).
 */
class TabSwitchCollector(
    private val mediaType: Int,
    private val kind: Int,
    private val fragment: MainVideosFragment
) : FlowCollector<List<File>> {
    override suspend fun emit(value: List<File>) {
        // toMutableList makes a new list, so later changes to the emitted list do not reach the
        // fragment. Each emission replaces the previous one whole.
        fragment.listedFiles = value.toMutableList<Any>()
        fragment.loadMediaList()
    }
}
