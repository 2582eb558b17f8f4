package app.cast.videos

import app.media.emitAudioFolders
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's audio files once (the started flag keeps it from running again) into channelFlow; while
 * audio files are the kind shown, their folders become the view model's folder state.
 */
suspend fun VideosRefreshCoroutine(viewModel: ConnectionViewModel) {
    viewModel.refreshStarted = true
    flow<FileListState> { emitAudioFolders(viewModel.scanner) }.collect { state ->
        viewModel.channelFlow.emit(state)
        if (viewModel.audiosActive) viewModel.folderState.value = state.folders.filterNotNull()
    }
}
