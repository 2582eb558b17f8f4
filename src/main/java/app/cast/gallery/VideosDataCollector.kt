/*
 * Launches the sync in the view model's scope unless syncStarted is set, so the sync outlives this
 * collector, then passes each non-null video list to the list collector for index 2.
 */
package app.cast.gallery

import androidx.lifecycle.viewModelScope
import app.cast.videos.VideosSyncCoroutine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

internal suspend fun VideosDataCollector(fragment: MainVideosFragment) {
    val viewModel = fragment.deviceViewModel
    if (!viewModel.syncStarted) {
        viewModel.viewModelScope.launch {
            VideosSyncCoroutine(viewModel)
        }
    }
    viewModel.videosState.filterNotNull().collect(MainVideosListCollector(fragment, 2))
}
