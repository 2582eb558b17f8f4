/*
 * Scrolls the preview pager, animated, to the page of the file passed in the arguments under
 * "currentFile".
 */
package app.ui.handlers

import app.ui.util.getSerializableCompat
import java.io.File
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment

suspend fun setImagePreviewPage(fragment: ImagePreviewFragment) {
    delay(100)
    // If that argument is missing or not in the list, indexOf yields -1.
    fragment.binding.pager.setCurrentItem(fragment.viewModel.fileList.value.indexOf(
        fragment.arguments?.getSerializableCompat("currentFile", File::class.java)), true)
}
