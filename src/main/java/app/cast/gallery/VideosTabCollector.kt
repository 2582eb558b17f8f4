/*
 * Forwards each tab change to a tab-switch collector built with this position and the fixed value
 * 1.
 */
package app.cast.gallery

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

internal suspend fun VideosTabCollector(fragment: MainVideosFragment, position: Int) {
    fragment.deviceViewModel.tabFlow.collect(TabSwitchCollector(position, 1, fragment))
}
