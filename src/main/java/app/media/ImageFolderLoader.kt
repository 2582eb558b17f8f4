/*
 * Refills the scanner's shared image list from a MediaStore query, groups the files by folder, and
 * emits one FileListState.
 */
package app.media

import android.provider.MediaStore
import files.FolderNames
import kotlinx.coroutines.flow.FlowCollector
import model.FileListState
import model.FolderEntry
import java.io.File

/**
 * The media list's image loader: the device's images from the media store, kept in the scanner's
 * cache and emitted with their folders (as the video and audio loaders do).
 */
suspend fun FlowCollector<FileListState>.emitImageFolders(owner: MediaScanner) {
    val files = owner.cache.imageFiles
    // The list is cleared first, so a query that throws emits only what was read before the
    // failure, never stale entries.
    files.clear()
    try {
        owner.cache.context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id", "_data", "date_modified"), null, null, null,
        )?.use {
            val dataColumn = it.getColumnIndexOrThrow("_data")
            while (it.moveToNext()) {
                val f = File(it.getString(dataColumn))
                // Files of 100 bytes or less are skipped, and so are missing files, which report a
                // length of 0.
                if (f.length() > 100) files.add(f)
            }
        }
    } catch (_: Exception) { }
    // A file with a null parent, or with no name from FolderNames, gives a null entry in folders.
    val folders = files.groupBy { it.parentFile }.map { (parent, list) ->
        parent?.let { FolderNames.nameOf(it) }?.let { FolderEntry(it, list.toMutableList()) }
    }
    emit(FileListState(ArrayList(files), folders))
}
