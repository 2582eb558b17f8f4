package model

import java.io.File

/**
 * A folder shown in the media lists: its display name and the media files found in it.
 */
data class FolderEntry(
    @JvmField val name: String,
    @JvmField val files: MutableList<File>
)
