/*
 * Emits the cache's collected files grouped by parent folder. If collecting, grouping or emitting
 * throws, the whole scan runs again in a new flow under CoroutineExceptionHolder.shared, and that
 * flow's result is emitted instead.
 */
package app.media

import analytics.CoroutineExceptionHolder
import files.FolderNames
import model.FileListState
import model.FolderEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

suspend fun FlowCollector<FileListState>.scanFallback(owner: MediaScanner): Unit {
    try {
        val files = owner.cache.collectFiles()
        val items = groupFolders(files)
        emit(FileListState(files, items))
    } catch (_: Exception) {
        // Scan again on the IO threads under the shared handler, and emit what that scan finds
        emitAll(flow {
            // This second attempt is not wrapped in a try, so anything it throws leaves this
            // function.
            val files = owner.cache.collectFiles()
            emit(FileListState(files, groupFolders(files)))
        }.flowOn(CoroutineExceptionHolder.shared))
    }
}

/**
 * Entries follow the order in which each folder first appears in the list. A null parent or a null
 * folder name gives a null entry.
 */
private fun groupFolders(files: List<File>): List<FolderEntry?> {
    val map = files.groupBy { it.parentFile }
    val result = ArrayList<FolderEntry?>(map.size)
    for ((parent, list) in map) {
        val folderName = parent?.let { FolderNames.nameOf(it) }
        result.add(folderName?.let { FolderEntry(it, list as MutableList<File>) })
    }
    return result
}
