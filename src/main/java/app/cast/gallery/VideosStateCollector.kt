package app.cast.gallery

import androidx.lifecycle.viewModelScope
import app.cast.videos.VideosLoadCoroutine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

/**
 * Starts the load once, guarded by loadStarted, then collects the audio list for list index 0.
 */
internal suspend fun VideosStateCollector(fragment: MainVideosFragment) {
    val viewModel = fragment.deviceViewModel
    // Guards against launching the load again each time the lifecycle restarts collection.
    if (!viewModel.loadStarted) {
        viewModel.viewModelScope.launch {
            VideosLoadCoroutine(viewModel)
        }
    }
    viewModel.audiosState.filterNotNull().collect(MainVideosListCollector(fragment, 0))
}
