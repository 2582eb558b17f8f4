/*
 * Builds one cast media entry per image file of the fragment, each pointing at an http URL on port
 * 1025 of the host address, and adds them to the shared AdState list. If that work succeeds, the
 * setup step runs on the main dispatcher; if it fails, the dismiss step runs there instead.
 */
package app.cast.gallery

import android.util.Log
import app.ui.util.AdState
import network.HostAddressProvider
import com.connectsdk.core.MediaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment

internal suspend fun ImageUploadCoroutine(fragment: ImageCastFragment) {
    runCatching {
        // Exceptions while queuing the images are ignored; only other throwables count as failure
        try {
            val imageFiles = fragment.imageFiles
            // Clearing first leaves the list holding only this batch of images.
            AdState.mediaList.clear()
            return@runCatching imageFiles.forEach { Log.i("ImagePreview", "uploadImage: ${it.path}");val url = "http://${HostAddressProvider.getHostAddress()}:1025/images/${it.path}";val info =
                MediaInfo.Builder(url, "image/*").setTitle(it.name).build();AdState.mediaList.add(info)
            }
        } catch (e: Exception) {
        }
    }.onSuccess { withContext(Dispatchers.Main) { (ImageCastSetupCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)(this) } }.onFailure {
        withContext(Dispatchers.Main) { (ImageCastDismissCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)(this) }
        Log.i("Flkdsfwerewrwe", "onFailure: ")
    }
}
