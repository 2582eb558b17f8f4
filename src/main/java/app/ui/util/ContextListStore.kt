/*
 * Keeps one list per media kind for the screens to fill and read. collectFiles returns its matches
 * as one mixed list and stores nothing in the three lists.
 */
package app.ui.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.net.URLConnection

/**
 * The media files found on the device, one list per kind, filled by the folder loaders.
 */
class ContextListStore {
    lateinit var context: Context

    @JvmField
    var videoFiles: ArrayList<File> = ArrayList()

    @JvmField
    var audioFiles: ArrayList<File> = ArrayList()

    @JvmField
    var imageFiles: ArrayList<File> = ArrayList()

    /** Walks shared storage for video, audio and image files, when the media store can't be read. */
    fun collectFiles(): List<File> {
        @Suppress("DEPRECATION")
        val root = Environment.getExternalStorageDirectory()
        // Walks the whole tree on the caller's thread. A 2 KB clip.mp4 is kept, while notes.txt or
        // a 50-byte a.jpg is dropped. An unknown extension gives null, which becomes an empty
        // string and matches no prefix.
        return root.walkTopDown()
            .filter { it.isFile && it.length() > 100 }
            .filter {
                val type = URLConnection.guessContentTypeFromName(it.name) ?: ""
                type.startsWith("video/") || type.startsWith("audio/") || type.startsWith("image/")
            }
            .toList()
    }
}
