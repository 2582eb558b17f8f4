/*
 * Finishes camera start-up once the provider future is done: it builds a preview that feeds the
 * service's view finder, picks a camera and binds the preview again.
 */
package camera

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha

/**
 * Runs when the camera provider is ready: shows the front camera (isShaCamera) or the back one in
 * the face-camera bubble, bound to the service's lifecycle.
 */
class FutureCallbackRunner(
    val future: ListenableFuture<ProcessCameraProvider>,
    val service: FaceCamServiceSha,
    val isShaCamera: Boolean
) : Runnable {
    override fun run() {
        // get throws if the future failed; this is outside the try, so such a failure is not
        // logged here.
        val provider = future.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(service.viewFinder.surfaceProvider)
        val selector = if (isShaCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first drops any use cases bound earlier, so switching cameras leaves only
            // the new preview bound.
            provider.unbindAll()
            service.cameraHolder = provider.bindToLifecycle(service, selector, preview)
            // Set only after binding succeeds; on failure, cameraHolder and the flag keep their
            // earlier values.
            service.isPreviewEnabled = isShaCamera
        } catch (e: Exception) {
            Log.e("AmbLogs", "startCamera: " + e.message)
        }
    }
}
