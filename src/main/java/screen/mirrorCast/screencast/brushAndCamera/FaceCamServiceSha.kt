/*
 * Runs a foreground service that floats a draggable camera preview window over other apps. A START
 * intent posts the ongoing notification and records screen dimensions in Limits. On the first
 * START with overlay permission it also attaches the preview layout, starts the camera if CAMERA
 * is granted, and wires drag, close and expand listeners that are given this service. startCamera
 * waits asynchronously for the CameraX provider and hands it, together with this service, to
 * FutureCallbackRunner. A STOP intent ends the service, and onDestroy detaches the window if it is
 * still attached.
 */
package screen.mirrorCast.screencast.brushAndCamera

import camera.FutureCallbackRunner

import app.draggable.Limits

import app.overlay.FaceCamClickListener
import app.overlay.FaceCamDragListener
import app.overlay.ServiceUtils

import notifications.NotificationChannelUtils

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.brushAndCamera.cameraPkg.ShaFaceCamCustomView

import util.LoggingKt

import androidx.camera.core.Camera

/**
 * Extends LifecycleService, which makes the service a LifecycleOwner that can be passed to code
 * requiring one, as startCamera does.
 */
class FaceCamServiceSha : LifecycleService() {
    @JvmField var windowManager: WindowManager? = null
    @JvmField var overlayView: View? = null
    var cameraHolder: Camera? = null
    @JvmField var isPreviewEnabled = true
    /**
     * Assigned only during the first START that has overlay permission; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewFinder: ShaFaceCamCustomView
    /**
     * Created only when camera permission was already granted at setup; otherwise it stays null.
     */
    var cameraExecutor: ExecutorService? = null

    override fun onCreate() {
        super.onCreate()
        Log.i("AmbLogs", "onCreate: ")
    }

    /**
     * The window is detached before super.onDestroy, and only if it currently has a parent.
     */
    override fun onDestroy() {
        if (Settings.canDrawOverlays(this)) {
            if (overlayView != null && overlayView?.parent != null) windowManager?.removeView(overlayView)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.i("AmbLogs", "onStartCommand: ")
        intent?.let { intentData ->
            if (intentData.action == "START") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = ServiceUtils.createFaceCamChannel()
                    NotificationChannelUtils.configure(channel)
                    NotificationChannelUtils.applyDefaults(channel)

                    // The channel id given here has to match the channel that
                    // ServiceUtils.createFaceCamChannel builds, which is registered below before
                    // startForeground posts the notification.
                    val notification = NotificationCompat.Builder(this, "face.cam.service.channel.id")
                        .setOngoing(true)
                        .setContentTitle(getString(R.string.camera_overlay_service_content_title))
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setGroup(getString(R.string.saving_video_content_text))
                        .setGroupSummary(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build()
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                        channel
                    )
                    // Id 6 differs from the 7 used by BrushCanvasService for its notification.
                    startForeground(6, notification)
                } else {
                    startForeground(6, Notification())
                }
                if (Settings.canDrawOverlays(this)) {
                    // These Limits values are rewritten on every START, even when the overlay
                    // already exists.
                    Limits.defaultHeight = LoggingKt.getDisplayWidth(this)
                    val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                    val displayMetrics = DisplayMetrics()
                    // getRealMetrics counts the full display, including areas taken by system
                    // bars.
                    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                    Limits.defaultWidth = displayMetrics.heightPixels
                    // Setup runs only once per service instance, so repeated START intents do not
                    // add another window.
                    if (overlayView == null) {
                        overlayView = LayoutInflater.from(this).inflate(R.layout.face_cam_main_layout_ipl, null)
                        val layoutFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        } else {
                            WindowManager.LayoutParams.TYPE_PHONE
                        }
                        val params = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            layoutFlag,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        params.gravity = Gravity.START or Gravity.TOP
                        // DEFAULT_VALUE is 0, so the preview window starts at the top-left corner.
                        params.x = DEFAULT_VALUE
                        params.y = DEFAULT_VALUE
                        this.windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                        this.windowManager?.addView(overlayView, params)
                        viewFinder = overlayView!!.findViewById(R.id.view_finder_sha)
                        val closeOverlay =
                            overlayView!!.findViewById<ImageFilterView>(R.id.closeOverlayBtn_ipl)
                        val expandOverlay =
                            overlayView!!.findViewById<ImageFilterView>(R.id.expandOverlayBtn_ipl)
                        // The array element is just Manifest.permission.CAMERA; without that
                        // permission the overlay still appears, but the camera is never started
                        // here.
                        if (ContextCompat.checkSelfPermission(
                                this, arrayOf(Manifest.permission.CAMERA)[DEFAULT_VALUE]
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            startCamera(true)
                            cameraExecutor = Executors.newSingleThreadExecutor()
                        }
                        // The drag listener is given the window's layout params together with this
                        // service.
                        viewFinder.setOnTouchListener(FaceCamDragListener(params, this))
                        // Close and expand share FaceCamClickListener and are told apart by codes
                        // 0 and 1.
                        closeOverlay.setOnClickListener(
                            FaceCamClickListener(
                                this,
                                0
                            )
                        )
                        expandOverlay.setOnClickListener(
                            FaceCamClickListener(
                                this,
                                1
                            )
                        )
                    }
                }
            } else if (intentData.action == "STOP") {
                // stopSelfResult stops the service only if startId is the newest start request; a
                // later START keeps it running.
                stopForeground(true)
                stopSelfResult(startId)
            }
        }
        return START_STICKY
    }


    /**
     * getInstance returns a future, and the listener runs on the main thread once the provider is
     * ready, so this method returns before any camera is bound.
     */
    fun startCamera(isShaCamera: Boolean) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(FutureCallbackRunner(cameraProviderFuture, this, isShaCamera), ContextCompat.getMainExecutor(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
