package app.cast.gallery

import kotlinx.coroutines.flow.FlowCollector
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

/**
 * Collects the selected media tab: when the tab at [position] becomes the selected one, the media
 * list screen reloads its list. [kind] is the screen that built it (1: the media list screen).
 */
class TabSwitchCollector(
    private val position: Int,
    private val kind: Int,
    private val fragment: MainVideosFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == position) fragment.loadMediaList()
    }
}
