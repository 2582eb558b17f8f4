package app.cast.gallery

import androidx.lifecycle.viewModelScope
import app.cast.videos.VideosRefreshCoroutine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

/**
 * Launches the refresh only if refreshStarted is unset, then feeds the image list to list index 1.
 */
internal suspend fun VideosChannelCollector(fragment: MainVideosFragment) {
    val viewModel = fragment.deviceViewModel
    if (!viewModel.refreshStarted) {
        viewModel.viewModelScope.launch {
            VideosRefreshCoroutine(viewModel)
        }
    }
    // Never returns while the flow is active; cancellation comes from the enclosing lifecycle
    // block.
    viewModel.imagesState.filterNotNull().collect(MainVideosListCollector(fragment, 1))
}
