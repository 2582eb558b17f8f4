/*
 * Fills the cache's shared video list from MediaStore's external video table, keeping only files
 * longer than 100 bytes. It then emits that list with its per-folder grouping as a single
 * FileListState.
 */
package app.media

import files.FolderNames
import model.FileListState
import model.FolderEntry
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<FileListState>.emitVideoFolders(owner: MediaScanner): Unit {
    val cache = owner.cache
    val files = cache.videoFiles
    // Emptying the list first means a repeated call never shows files from an earlier scan.
    files.clear()
    val projection = arrayOf("_id", "_data", "date_modified")
    try {
        val cursor = cache.context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, null,
        )
        cursor?.use {
            val idColumn = it.getColumnIndex("_id")
            val dataColumn = it.getColumnIndexOrThrow("_data")
            while (it.moveToNext()) {
                it.getLong(idColumn)
                val path = it.getString(dataColumn)
                val f = File(path)
                // The length check drops both tiny files and paths that no longer exist, since a
                // missing file has length 0.
                if (f.length() > 100) files.add(f)
            }
        }
    } catch (_: Exception) { }
    // The query's failures are swallowed above, so this step always runs, possibly with an empty
    // or partial list.
    val items = groupFolders(files)
    emit(FileListState(files, items))
}

/**
 * groupBy keeps first-seen folder order. A group with a null parent or an unnamed folder becomes a
 * null entry, not a dropped one.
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
