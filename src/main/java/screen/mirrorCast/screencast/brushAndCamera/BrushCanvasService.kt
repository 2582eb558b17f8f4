/*
 * Runs a foreground service that lays a full-screen drawing overlay, with its toolbar and brush
 * panels, over other apps and passes the user's tool choices to a BrushCanvasView. A START intent
 * posts the ongoing notification. Then, if the overlay permission is held, it inflates the
 * layouts, attaches the main overlay window and binds click, seek-bar, colour and drag listeners,
 * each of which is given this service. The views found during setup are kept in fields, which
 * selectShape, the undo/redo callbacks and resetIconTints later retint; BrushCanvasView reaches
 * the service through its static serviceCallback. A STOP intent ends the service, and onDestroy
 * detaches whichever windows are still attached.
 */
package screen.mirrorCast.screencast.brushAndCamera

import imaging.ImageLoader

import notifications.NotificationChannelUtils

import app.gallery.ActionClickListener

import app.overlay.BrushToolClickListener
import app.overlay.ColorPickCallback
import app.overlay.DragTouchListener
import app.overlay.ServiceUtils
import app.overlay.SeekBarListener
import app.overlay.SimpleClickListener

import callbacks.UndoRedoListener

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat

import com.mbridge.msdk.click.p_2

import prefs.PreferencesProvider

import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushCanvasView
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushColorfulSeekBar

/**
 * Implements UndoRedoListener so the canvas can report undo and redo availability back here; the
 * two interface methods respond only by changing button tints.
 */
class BrushCanvasService : Service(), UndoRedoListener {
    /**
     * Assigned during the first START that has overlay permission and null before then; onDestroy
     * calls through it with ?., so a service that never attached a window removes nothing.
     */
    var windowManager: WindowManager? = null
    /**
     * A non-null value marks that setup has already run: onStartCommand inflates and wires
     * everything only while this is null, so a repeated START never adds a second window.
     */
    var overlayView: View? = null
    @JvmField var topToolbar: ConstraintLayout? = null
    @JvmField var colorPanelLayout: ConstraintLayout? = null
    @JvmField var sizePanelLayout: ConstraintLayout? = null
    @JvmField var canvasView: BrushCanvasView? = null
    /**
     * Inflated together with the main overlay but not added to the window manager here; onDestroy
     * removes it only if something has given it a parent.
     */
    var colorPanelView: View? = null
    var sizePanelView: View? = null
    var isDrawing = false
    @JvmField var shapeButton: ImageView? = null
    @JvmField var penButton: ImageView? = null
    @JvmField var eraserButton: ImageView? = null
    var undoButton: ImageView? = null
    var ellipseButton: ImageView? = null
    var redoButton: ImageView? = null
    var rectangleButton: ImageView? = null
    var lineButton: ImageView? = null
    var closeButton: ImageView? = null
    var resetButton: Button? = null
    var helpButton: ImageView? = null
    var lastClickTime: Long = 0
    @JvmField var opacitySeekBar: SeekBar? = null
    @JvmField var sizeSeekBar: SeekBar? = null
    var colorSeekBar: BrushColorfulSeekBar? = null
    @JvmField var blurSeekBar: SeekBar? = null
    @JvmField var strokeSeekBar: SeekBar? = null
    var fillColorSeekBar: BrushColorfulSeekBar? = null
    @JvmField var zoomSeekBar: SeekBar? = null

    /**
     * Returns null, so clients cannot bind; the service is driven only by start intents whose
     * action is "START" or "STOP".
     */
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, as delivered when the system recreates a sticky service, skips this whole
        // block, including the serviceCallback assignment at its end.
        intent?.let { intentData ->
            if (intentData.action == "START") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel is configured first and registered with NotificationManager
                        // before startForeground posts the notification, because on API 26+ a
                        // foreground notification needs its channel to exist already.
                        val channel = ServiceUtils.createBrushServiceChannel()
                        NotificationChannelUtils.configure(channel)
                        NotificationChannelUtils.applyDefaults(channel)
                        // The channel id given here must match the id of the channel that
                        // ServiceUtils.createBrushServiceChannel() builds, or the notification has no
                        // channel on API 26+.
                        val notification = NotificationCompat.Builder(this, "brush.service.channel.id")
                            .setOngoing(true)
                            .setContentTitle(getString(R.string.saving_video_content_title))
                            .setAutoCancel(false)
                            .setOngoing(true)
                            .setGroup(getString(R.string.saving_video_content_text))
                            .setGroupSummary(false)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .build()
                        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                            channel
                        )
                        // Id 7 identifies this service's ongoing notification and differs from the
                        // 6 used by FaceCamServiceSha.
                        startForeground(7, notification)
                    }
                } else {
                    // Before API 26 there are no channels, so an empty Notification is enough to
                    // enter the foreground state.
                    startForeground(7, Notification())
                }
                // Without overlay permission the service stays in the foreground with its
                // notification but shows nothing.
                if (Settings.canDrawOverlays(this)) {
                    if (overlayView == null) {
                        overlayView =
                            LayoutInflater.from(this).inflate(R.layout.brush_tray_main_layout, null)
                        colorPanelView =
                            LayoutInflater.from(this).inflate(R.layout.draw_color_panel, null)
                        sizePanelView =
                            LayoutInflater.from(this).inflate(R.layout.draw_size_panel, null)
                        // TYPE_APPLICATION_OVERLAY is the window type for overlays from API 26 on;
                        // older releases use TYPE_PHONE.
                        val layoutFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        } else {
                            WindowManager.LayoutParams.TYPE_PHONE
                        }
                        // A full-screen window for the canvas; FLAG_NOT_FOCUSABLE leaves key input
                        // and the soft keyboard with the app underneath, while touches on this
                        // window still reach it.
                        val params = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            layoutFlag,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT,
                        )
                        // Top-left gravity with zero offsets pins the canvas to the screen origin.
                        params.gravity = Gravity.START or Gravity.TOP
                        params.x = 0
                        params.y = 0

                        val colorPanelParams = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            layoutFlag,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        // With CENTER_VERTICAL gravity the y offset is measured from the vertical
                        // centre, so the colour panel sits 200 px below centre against the start
                        // edge.
                        colorPanelParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        colorPanelParams.x = 0
                        colorPanelParams.y = 200

                        val sizePanelParams = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            layoutFlag,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        )
                        // With BOTTOM gravity the y offset counts upward from the bottom edge, so
                        // the size panel sits 300 px above it.
                        sizePanelParams.gravity = Gravity.BOTTOM
                        sizePanelParams.x = 0
                        sizePanelParams.y = 300

                        // Kept in the field so onDestroy can remove the windows later.
                        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                        try {
                            // addView throws for a view that already has a parent, so the parent
                            // check skips adding a view that is already attached.
                            if (overlayView != null && overlayView?.parent == null) {
                                windowManager?.addView(overlayView, params)
                            }
                        } catch (e: Exception) {
                            // A failure to attach is caught and logged, so the view lookups and
                            // listener wiring below still run.
                            p_2.B(e, StringBuilder("Brush Service: Exception 416: BTE:   "), "AmbLogs")
                        }
                        // This handle comes from the colour-panel layout, not from the main
                        // overlay.
                        val dragHandle = colorPanelView?.findViewById<ImageFilterView>(R.id.dragHandle)
                        canvasView = overlayView?.findViewById(R.id.canvasView)
                        shapeButton = overlayView?.findViewById(R.id.btn_shape)
                        penButton = overlayView?.findViewById(R.id.btn_pen)
                        eraserButton = overlayView?.findViewById(R.id.btn_eraser)
                        undoButton = overlayView?.findViewById(R.id.btn_undo)
                        ellipseButton = overlayView?.findViewById(R.id.btn_ellipse)
                        rectangleButton = overlayView?.findViewById(R.id.btn_rectangle)
                        lineButton = overlayView?.findViewById(R.id.btn_line)
                        redoButton = overlayView?.findViewById(R.id.btn_redo)
                        closeButton = overlayView?.findViewById(R.id.btn_close)
                        topToolbar = overlayView?.findViewById(R.id.topToolbar)
                        colorPanelLayout = overlayView?.findViewById(R.id.colorPanelLayout)
                        sizePanelLayout = overlayView?.findViewById(R.id.sizePanelLayout)
                        opacitySeekBar = overlayView?.findViewById(R.id.opacity_seekbar)
                        sizeSeekBar = overlayView?.findViewById(R.id.size_seekbar)
                        colorSeekBar = overlayView?.findViewById(R.id.color_seekbar)
                        blurSeekBar = overlayView?.findViewById(R.id.blur_seekbar)
                        strokeSeekBar = overlayView?.findViewById(R.id.stroke_seekbar)
                        fillColorSeekBar = overlayView?.findViewById(R.id.fill_color_seekbar)
                        zoomSeekBar = overlayView?.findViewById(R.id.zoom_seekbar)
                        resetButton = overlayView?.findViewById(R.id.btn_reset)
                        helpButton = overlayView?.findViewById(R.id.btn_help)
                        // Looked up in the main overlay; its listener is given the colour panel's
                        // layout params along with the service.
                        val colorPanelBackBtn = overlayView?.findViewById<ImageView>(R.id.back_arrow_img)
                        // This lookup must succeed whenever dragHandle is found, because the
                        // result is passed with !! below.
                        val sizePanelDragHandle =
                            sizePanelView?.findViewById<ImageFilterView>(2131362555)
                        // SimpleClickListener is built with only a code and receives no reference
                        // to this service.
                        helpButton?.setOnClickListener(
                            SimpleClickListener(0)
                        )
                        colorPanelBackBtn?.setOnClickListener(
                            ActionClickListener(3, this, colorPanelParams)
                        )
                        // Every tool button gets a BrushToolClickListener that holds this service
                        // plus its own code: 1 to 9 for these buttons and 0 for reset, each code
                        // used once.
                        shapeButton?.setOnClickListener(
                            BrushToolClickListener(this, 1)
                        )
                        penButton?.setOnClickListener(
                            BrushToolClickListener(this, 2)
                        )
                        eraserButton?.setOnClickListener(
                            BrushToolClickListener(this, 3)
                        )
                        undoButton?.setOnClickListener(
                            BrushToolClickListener(this, 4)
                        )
                        rectangleButton?.setOnClickListener(
                            BrushToolClickListener(this, 5)
                        )
                        lineButton?.setOnClickListener(
                            BrushToolClickListener(this, 6)
                        )
                        ellipseButton?.setOnClickListener(
                            BrushToolClickListener(this, 7)
                        )
                        redoButton?.setOnClickListener(
                            BrushToolClickListener(this, 8)
                        )
                        closeButton?.setOnClickListener(
                            BrushToolClickListener(this, 9)
                        )
                        resetButton?.setOnClickListener(
                            BrushToolClickListener(this, 0)
                        )
                        // Both colour bars share ColorPickCallback; code 0 marks the colour bar
                        // and code 1 the fill-colour bar.
                        colorSeekBar?.setOnColorChangeListener(
                            ColorPickCallback(this, 0)
                        )
                        fillColorSeekBar?.setOnColorChangeListener(
                            ColorPickCallback(this, 1)
                        )
                        // The five seek bars share SeekBarListener and are told apart by codes 0
                        // to 4, in the order size, stroke, opacity, blur, zoom.
                        sizeSeekBar?.setOnSeekBarChangeListener(
                            SeekBarListener(this, 0)
                        )
                        strokeSeekBar?.setOnSeekBarChangeListener(
                            SeekBarListener(this, 1)
                        )
                        opacitySeekBar?.setOnSeekBarChangeListener(
                            SeekBarListener(this, 2)
                        )
                        blurSeekBar?.setOnSeekBarChangeListener(
                            SeekBarListener(this, 3)
                        )
                        zoomSeekBar?.setOnSeekBarChangeListener(
                            SeekBarListener(this, 4)
                        )
                        // The listener receives all three layout params and both handles, but it
                        // is attached only to the colour-panel handle, and only when that handle
                        // was found.
                        if (dragHandle != null) {
                            DragTouchListener(
                                this,
                                colorPanelParams,
                                params,
                                sizePanelParams,
                                sizePanelDragHandle!!,
                                dragHandle
                            ).let { dragHandle.setOnTouchListener(it) }
                        }
                    }
                }
            } else if (intentData.action == "STOP") {
                // stopForeground(true) also removes the notification; stopSelfResult stops the
                // service only if startId is the newest start request. For example, a STOP with id
                // 3 is ignored when a START with id 4 has already arrived.
                stopForeground(true)
                stopSelfResult(startId)
            }
            // Runs for every non-null intent, START or STOP alike, so after any command the
            // canvas's static callback refers to this instance.
            BrushCanvasView.serviceCallback = this
        }
        // START_STICKY asks the system to recreate the service after it is killed; the recreated
        // service gets a null intent, which the block above ignores.
        return START_STICKY
    }

    /**
     * Saves the choice under "shapeSelected" before the when, so an unmatched string is still
     * saved but leaves the canvas and the icons unchanged.
     */
    fun selectShape(shape: String) {
        PreferencesProvider.getInstance(this).preferences?.edit()?.putString("shapeSelected", shape)?.apply()
        // Each branch puts the canvas in PEN mode with the shape name as its drawer, swaps the
        // shape button's icon, highlights the shape button plus one other button and tints the
        // remaining three white. For "LINE", lineButton is highlighted while rectangleButton,
        // undoButton and ellipseButton turn white.
        when (shape) {
            "RECTANGLE" -> {
                canvasView?.mode = "PEN"
                canvasView?.drawer = "RECTANGLE"
                shapeButton?.setImageResource(R.drawable.tool_btn_square)
                shapeButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                undoButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                lineButton?.let { ImageLoader.tint(this, R.color.White, it) }
                rectangleButton?.let { ImageLoader.tint(this, R.color.White, it) }
                ellipseButton?.let { ImageLoader.tint(this, R.color.White, it) }
            }

            "LINE" -> {
                canvasView?.mode = "PEN"
                canvasView?.drawer = "LINE"
                shapeButton?.setImageResource(R.drawable.tool_btn_line_square)
                shapeButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                lineButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                rectangleButton?.let { ImageLoader.tint(this, R.color.White, it) }
                undoButton?.let { ImageLoader.tint(this, R.color.White, it) }
                ellipseButton?.let { ImageLoader.tint(this, R.color.White, it) }
            }

            "CIRCLE" -> {
                canvasView?.mode = "PEN"
                canvasView?.drawer = "CIRCLE"
                shapeButton?.setImageResource(R.drawable.tool_btn_circle)
                shapeButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                rectangleButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                ellipseButton?.let { ImageLoader.tint(this, R.color.White, it) }
                undoButton?.let { ImageLoader.tint(this, R.color.White, it) }
                lineButton?.let { ImageLoader.tint(this, R.color.White, it) }
            }

            "ELLIPSE" -> {
                canvasView?.mode = "PEN"
                canvasView?.drawer = "ELLIPSE"
                shapeButton?.setImageResource(R.drawable.shape_ntn_ellipse)
                shapeButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                ellipseButton?.let { ImageLoader.tint(this, R.color.MO_Highlight_color, it) }
                rectangleButton?.let { ImageLoader.tint(this, R.color.White, it) }
                undoButton?.let { ImageLoader.tint(this, R.color.White, it) }
                lineButton?.let { ImageLoader.tint(this, R.color.White, it) }
            }

        }
    }

    /**
     * Shows undo availability only through the tint of closeButton: White when canDo is true,
     * default_grey when it is false.
     */
    override fun setUndoEnabled(canDo: Boolean) {
        if (canDo) {
            closeButton?.let { ImageLoader.tint(this, R.color.White, it) }
        } else {
            closeButton?.let { ImageLoader.tint(this, R.color.default_grey, it) }
        }
    }

    /**
     * Uses the same scheme as setUndoEnabled, applied to redoButton: White when redo is available,
     * default_grey when it is not.
     */
    override fun setRedoEnabled(canDo: Boolean) {
        if (canDo) {
            redoButton?.let { ImageLoader.tint(this, R.color.White, it) }
        } else {
            redoButton?.let { ImageLoader.tint(this, R.color.default_grey, it) }
        }
    }

    /**
     * Returns the shape, pen and eraser icons to white and leaves every other button's tint as it
     * is.
     */
    fun resetIconTints() {
        shapeButton?.let { ImageLoader.tint(this, R.color.White, it) }
        penButton?.let { ImageLoader.tint(this, R.color.White, it) }
        eraserButton?.let { ImageLoader.tint(this, R.color.White, it) }
    }

    /**
     * Each window is removed only if it is non-null and has a parent, so views that were never
     * inflated or attached are skipped; without overlay permission nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Settings.canDrawOverlays(this)) {
            if (overlayView != null && overlayView?.parent != null) windowManager?.removeView(
                overlayView
            )
            if (colorPanelView != null && colorPanelView?.parent != null) windowManager?.removeView(
                colorPanelView
            )
            if (sizePanelView != null && sizePanelView?.parent != null) windowManager?.removeView(
                sizePanelView
            )
        }
    }

    // True when the on-screen bounds of the two views overlap.
    fun viewsIntersect(overlayView: View, bottomButton: View): Boolean {
        val overlayLocation = IntArray(2)
        val bottomButtonLocation = IntArray(2)
        overlayView.getLocationOnScreen(overlayLocation)
        bottomButton.getLocationOnScreen(bottomButtonLocation)
        // Each rectangle is built from the view's screen position plus its measured size, so the
        // result depends on both views having been laid out.
        val overlayRect = Rect(
            overlayLocation[0], overlayLocation[1], overlayLocation[0] + overlayView.measuredWidth,
            overlayLocation[1] + overlayView.measuredHeight
        )
        val bottomButtonRect = Rect(
            bottomButtonLocation[0],
            bottomButtonLocation[1],
            bottomButtonLocation[0] + bottomButton.measuredWidth,
            bottomButtonLocation[1] + bottomButton.measuredHeight
        )
        // Rect.intersect needs strictly overlapping ranges, so edges that only touch give false: a
        // 100x100 view at (0,0) and a 40x40 button at (100,50) do not intersect, but the same
        // button at (90,50) does. The call also shrinks overlayRect to the overlap, which is
        // discarded here.
        return overlayRect.intersect(bottomButtonRect)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
