/*
 * Turns a MediaProjection into a series of JPEG byte arrays. start wires a VirtualDisplay into a
 * two-image ImageReader whose listener runs on a private HandlerThread. Each available image is
 * throttled, copied into a Bitmap, run through transform with the current settings and passed to
 * onFrame, and any failure goes to onError. stop runs when called from outside or when the
 * projection ends, and releases the display, the reader and the callback before ending the thread.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import info.garbetia.screenstream.mjpeg.MjpegSettings
import info.garbetia.screenstream.common.getLog
import C2.Logger2
import java.io.ByteArrayOutputStream

/**
 * Mirrors the screen into an ImageReader through a VirtualDisplay of the MediaProjection, applies
 * the image settings to each frame (VR half, crop, grayscale, rotation, resize), throttles to the
 * maximum frame rate and hands the frame out as JPEG.
 */
class BitmapCapture(
    private val mediaProjection: MediaProjection,
    private val width: Int,
    private val height: Int,
    private val densityDpi: Int,
    private val onFrame: (ByteArray) -> Unit,
    private val onError: (MjpegError) -> Unit
) {
    /** The image settings applied to frames, replaced as a whole when any of them changes. */
    data class Settings(
        val vrMode: Int, val imageCrop: Boolean, val cropTop: Int, val cropBottom: Int, val cropLeft: Int,
        val cropRight: Int, val grayscale: Boolean, val rotation: Int, val resizeFactor: Int,
        val jpegQuality: Int, val maxFPS: Int
    )

    /**
     * Written from any thread and read on the capture thread once per image, so a change applies
     * from the next frame. While it is null, every frame is dropped.
     */
    @Volatile var settings: Settings? = null

    private val thread = HandlerThread("BitmapCapture").apply { start() }
    private val handler = Handler(thread.looper)
    private var imageReader: ImageReader? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Wall-clock time of the last accepted frame, touched only on the capture thread.
     */
    private var lastFrameTime = 0L
    private val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            Logger2.i(getLog("MediaProjection.Callback", "onStop"))
            stop()
        }
    }

    fun start() {
        Logger2.d(getLog("start", "${width}x$height@$densityDpi"))
        try {
            // The callback and the reader listener share the capture handler, so onStop and frame
            // handling never run at the same time.
            mediaProjection.registerCallback(projectionCallback, handler)
            val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
            reader.setOnImageAvailableListener({ onImageAvailable(it) }, handler)
            imageReader = reader
            virtualDisplay = mediaProjection.createVirtualDisplay(
                "ScreenStreamVirtualDisplay", width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
            )
        } catch (e: Throwable) {
            Logger2.w(getLog("start", e.toString()), e)
            onError(MjpegError.BitmapCaptureException(e))
        }
    }

    fun stop() {
        Logger2.d(getLog("stop"))
        // Each release is wrapped on its own so one failure doesn't skip the rest. The fields are
        // nulled so that a second stop, such as onStop after an outside call, releases nothing
        // twice.
        runCatching { virtualDisplay?.release() }
        virtualDisplay = null
        runCatching { imageReader?.close() }
        imageReader = null
        runCatching { mediaProjection.unregisterCallback(projectionCallback) }
        thread.quitSafely()
    }

    private fun onImageAvailable(reader: ImageReader) {
        val image = try {
            reader.acquireNextImage()
        } catch (e: Throwable) {
            null
        } ?: return
        try {
            val settings = settings ?: return
            val now = System.currentTimeMillis()
            // Example: maxFPS 10 gives a 100 ms gap, so an image arriving 60 ms after the last
            // accepted one is skipped, and 0 or less disables the limit. Skipped and failed images
            // are still closed in finally, which frees the reader's two slots.
            if (settings.maxFPS > 0 && now - lastFrameTime < 1000L / settings.maxFPS) return
            lastFrameTime = now

            val plane = image.planes[0]
            val pixelStride = plane.pixelStride
            // A row can be longer than width times pixelStride. Example: width 1080, pixelStride 4
            // and rowStride 4352 give rowPadding 32, so the padded bitmap is 1088 pixels wide and
            // is then cut back to 1080.
            val rowPadding = plane.rowStride - pixelStride * image.width
            val padded = Bitmap.createBitmap(image.width + rowPadding / pixelStride, image.height, Bitmap.Config.ARGB_8888)
            padded.copyPixelsFromBuffer(plane.buffer)
            val bitmap = Bitmap.createBitmap(padded, 0, 0, image.width, image.height)
            onFrame(toJpeg(transform(bitmap, settings), settings.jpegQuality))
        } catch (e: Throwable) {
            Logger2.w(getLog("onImageAvailable", e.toString()), e)
            onError(MjpegError.BitmapCaptureException(e))
        } finally {
            image.close()
        }
    }

    /** Applies the image settings in a fixed order: VR half, crop, grayscale, rotation and resize. */
    fun transform(source: Bitmap, settings: Settings): Bitmap {
        var bitmap = source
        if (settings.vrMode == MjpegSettings.Default.VR_MODE_LEFT) {
            // Left keeps width/2 and right keeps the rest, so an odd width of 1081 gives left 540
            // and right 541 starting at x 540.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width / 2, bitmap.height)
        } else if (settings.vrMode == MjpegSettings.Default.VR_MODE_RIGHT) {
            bitmap = Bitmap.createBitmap(bitmap, bitmap.width / 2, 0, bitmap.width - bitmap.width / 2, bitmap.height)
        }
        if (settings.imageCrop) {
            val w = bitmap.width - settings.cropLeft - settings.cropRight
            val h = bitmap.height - settings.cropTop - settings.cropBottom
            // Crop applies only when something remains. Width 1080 with left and right margins of
            // 100 keeps 880, while margins of 600 and 600 leave the frame uncropped.
            if (w > 0 && h > 0 && settings.cropLeft >= 0 && settings.cropTop >= 0) {
                bitmap = Bitmap.createBitmap(bitmap, settings.cropLeft, settings.cropTop, w, h)
            }
        }
        if (settings.grayscale) {
            val gray = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
            Canvas(gray).drawBitmap(bitmap, 0f, 0f, paint)
            bitmap = gray
        }
        // Example: resizeFactor 50 scales by 0.5, 200 is held at 1.5 and 5 at 0.1. With rotation 0
        // and factor 100 no new bitmap is made. The matrix scales and then rotates about the
        // origin, and createBitmap shifts the result back into view and filters it.
        val scale = settings.resizeFactor.coerceIn(10, 150) / 100f
        if (settings.rotation != 0 || scale != 1f) {
            val matrix = Matrix().apply {
                postScale(scale, scale)
                postRotate(settings.rotation.toFloat())
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap
    }

    private fun toJpeg(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality.coerceIn(1, 100), out)
        return out.toByteArray()
    }
}
