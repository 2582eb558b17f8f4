package app.cast.videos

import app.media.scanFallback
import kotlinx.coroutines.flow.flow
import model.FileListState
import viewmodel.ConnectionViewModel

/**
 * Loads the device's images once (the started flag keeps it from running again) into dataFlow; while
 * images are the kind shown, their folders become the view model's folder state.
 */
suspend fun VideosSyncCoroutine(viewModel: ConnectionViewModel) {
    viewModel.syncStarted = true
    flow<FileListState> { scanFallback(viewModel.scanner) }.collect { state ->
        viewModel.dataFlow.emit(state)
        if (viewModel.imagesActive) viewModel.folderState.value = state.folders.filterNotNull()
    }
}
