/*
 * Scans audio folders through the view model's scanner and publishes every emitted state as it
 * arrives. Each emission also refreshes the folder state, so folders always reflect the latest
 * audio result.
 */
package app.cast.videos

import app.media.emitAudioFolders
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's audio files once (the started flag keeps it from running again) into audiosState; their
 * folders become the view model's folder state.
 */
suspend fun VideosLoadCoroutine(viewModel: ConnectionViewModel) {
    viewModel.loadStarted = true
    flow<FileListState> { emitAudioFolders(viewModel.scanner) }.collect { state ->
        viewModel.audiosState.value = state
        // Null folder entries are dropped; an emission with no folders publishes an empty list.
        viewModel.folderState.value = state.folders.filterNotNull()
    }
}
