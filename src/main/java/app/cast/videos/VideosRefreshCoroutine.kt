/*
 * Scans image folders through the view model's scanner and publishes every emitted state as it
 * arrives. Each emission also refreshes the folder state, so folders always reflect the latest
 * image result.
 */
package app.cast.videos

import app.media.emitImageFolders
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's images once (the started flag keeps it from running again) into imagesState; their
 * folders become the view model's folder state.
 */
suspend fun VideosRefreshCoroutine(viewModel: ConnectionViewModel) {
    viewModel.refreshStarted = true
    flow<FileListState> { emitImageFolders(viewModel.scanner) }.collect { state ->
        viewModel.imagesState.value = state
        // Null folder entries are dropped; an emission with no folders publishes an empty list.
        viewModel.folderState.value = state.folders.filterNotNull()
    }
}
