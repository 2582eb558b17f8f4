/*
 * Scans video folders through the view model's scanner and publishes every emitted state as it
 * arrives. Each emission also refreshes the folder state, so folders always reflect the latest
 * video result.
 */
package app.cast.videos

import app.media.emitVideoFolders
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's videos once (the started flag keeps it from running again) into videosState; their
 * folders become the view model's folder state.
 */
suspend fun VideosSyncCoroutine(viewModel: ConnectionViewModel) {
    viewModel.syncStarted = true
    flow<FileListState> { emitVideoFolders(viewModel.scanner) }.collect { state ->
        viewModel.videosState.value = state
        // Null folder entries are dropped; an emission with no folders publishes an empty list.
        viewModel.folderState.value = state.folders.filterNotNull()
    }
}
