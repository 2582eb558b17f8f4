/*
 * Backs the media list's per-row options: preview or cast, share, details and delete. Share and
 * delete look the file up in the MediaStore table that matches the list's viewType. Share sends a
 * content uri with read permission granted. Delete removes both the row and the file, then reruns
 * that kind's loader so the list state republishes.
 */
package app.cast.gallery

import action.PendingAction
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.viewModelScope
import app.cast.videos.VideosLoadCoroutine
import app.cast.videos.VideosRefreshCoroutine
import app.cast.videos.VideosSyncCoroutine
import app.dispatch.ServiceHolder
import app.ui.util.formatFileSize
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import model.ViewType
import popup.ActionState
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

/** The media list's MediaStore table for the list's kind of media. */
private fun MainVideosFragment.mediaTable(): Uri = when (viewType) {
    // Every viewType other than Audios and Images, videos included, falls to the video table.
    ViewType.Audios -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    ViewType.Images -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
}

/** The file's MediaStore row as a content uri (another app may read it), or the file's own uri when it has no row. */
private fun MainVideosFragment.contentUri(file: File): Uri {
    val table = mediaTable()
    // Matches the row on the DATA column against the file's path. use closes the cursor, and a
    // null cursor or no match falls through to the plain file uri.
    requireContext().contentResolver.query(table, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DATA}=?", arrayOf(file.path), null)?.use {
        // Only the first match counts. Its _ID is appended to the table, so id 42 gives the table
        // uri ending in /42.
        if (it.moveToFirst()) return ContentUris.withAppendedId(table, it.getLong(0))
    }
    // Fallback when no MediaStore row has this path.
    return Uri.fromFile(file)
}

/** Options menu "Preview" / "Cast": the row's file handed to the list's preview-or-cast choice (ServiceHolder). */
fun MainVideosFragment.openFromOptions(menu: MenuBuilder, item: MenuItem, file: File): Boolean =
    ServiceHolder(ActionState().apply { pendingAction = PendingAction(this@openFromOptions, file) }, 0).onMenuItemSelected(menu, item)

/** Options menu "Share": the system's chooser for sending the file to another app. */
fun MainVideosFragment.shareMedia(file: File) {
    // The MIME type follows viewType the same way mediaTable does, so the declared type matches
    // the table the stream uri came from.
    val send = Intent(Intent.ACTION_SEND)
        .setType(if (viewType == ViewType.Images) "image/*" else if (viewType == ViewType.Audios) "audio/*" else "video/*")
        .putExtra(Intent.EXTRA_STREAM, contentUri(file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // A chooser shows the app picker every time instead of using a remembered default app.
    startActivity(Intent.createChooser(send, getString(R.string.s5_preview_share_title)))
}

/** Options menu "Details": the file's name, folder, size and date in a dialog. */
fun MainVideosFragment.showMediaDetails(file: File) {
    // A file that no longer exists reports length 0 and lastModified 0, so the dialog shows 0
    // bytes and the epoch as its date.
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.media_menu_details)
        .setMessage(getString(R.string.s5_preview_details, file.name, file.parent, file.length().formatFileSize(),
            DateFormat.getDateTimeInstance().format(Date(file.lastModified()))))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Options menu "Delete": removes the file and its MediaStore row, then scans the library again so the list follows. */
fun MainVideosFragment.deleteMedia(file: File) {
    // Deletes by path in the list's own table. A path with no row deletes nothing, and the
    // following steps run anyway.
    requireContext().contentResolver.delete(mediaTable(), "${MediaStore.MediaColumns.DATA}=?", arrayOf(file.path))
    file.delete()
    // Read once, so the launch and the loader it runs get the same view model.
    val viewModel = deviceViewModel
    // viewModelScope lets the rescan outlive this fragment's view; it stops only when the view
    // model is cleared.
    viewModel.viewModelScope.launch {
        // Each kind reruns its own loader. The loader sets its started flag and republishes that
        // kind's state along with the folder state.
        when (viewType) {
            ViewType.Audios -> VideosLoadCoroutine(viewModel)
            ViewType.Images -> VideosRefreshCoroutine(viewModel)
            else -> VideosSyncCoroutine(viewModel)
        }
    }
}
