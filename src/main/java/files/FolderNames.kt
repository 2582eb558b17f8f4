package files

import java.io.File

/**
 * Names shown for media folders.
 */
object FolderNames {

    // The folder's own name; null for a root directory, which has none.
    @JvmStatic
    fun nameOf(folder: File): String? = folder.name.ifEmpty { null }
}
