package app.cast.videos

import app.media.emitVideoFolders
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's videos once (the started flag keeps it from running again) into videosFlow; while
 * videos are the kind shown, their folders become the view model's folder state.
 */
suspend fun VideosLoadCoroutine(viewModel: ConnectionViewModel) {
    viewModel.loadStarted = true
    flow<FileListState> { emitVideoFolders(viewModel.scanner) }.collect { state ->
        viewModel.videosFlow.emit(state)
        if (viewModel.videosActive) viewModel.folderState.value = state.folders.filterNotNull()
    }
}
