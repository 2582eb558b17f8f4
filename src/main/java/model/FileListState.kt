package model

import java.io.File

/**
 * One scan of a media kind: every file found, and the same files grouped by folder (an entry is
 * null when its folder has no name).
 */
data class FileListState(
    @JvmField var files: List<File>,
    @JvmField val folders: List<FolderEntry?>
)
