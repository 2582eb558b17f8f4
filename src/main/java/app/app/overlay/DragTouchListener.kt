/*
 * Lets the user drag a floating overlay window belonging to one of two services and decides what
 * the gesture means when the finger lifts. ACTION_DOWN records the window position, the raw touch
 * point and a press time on the service. ACTION_MOVE shifts the window by the finger's offset and,
 * once the press has lasted over 200 ms, attaches a drop-target window and swaps icons while the
 * two overlap. ACTION_UP snaps x to the left or right edge, then treats a press under 200 ms as a
 * tap, a drop on the target as a shutdown, and anything else as a plain move. The down event must
 * come first, because the fields and timestamps it writes drive the later events.
 */
package app.overlay

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.mbridge.msdk.click.p_2
import androidx.core.content.ContextCompat
import display.ScreenUtils
import notifications.NotificationChannelUtils
import prefs.PreferencesProvider
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService
import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha
import screen.mirrorCast.screencast.brushAndCamera.FloatingService
import kotlin.math.roundToInt

/**
 * One instance serves a single overlay; mode, fixed by whichever constructor runs, chooses which
 * service's views and flags the touch handling reads and mutates.
 */
class DragTouchListener : View.OnTouchListener {
    /**
     * Window x and y captured at ACTION_DOWN; each move adds the finger offset to these, not to
     * the current position, so rounding errors never accumulate.
     */
    var startX = 0
    var startY = 0
    /**
     * Raw screen coordinates at ACTION_DOWN. Raw values stay fixed while the window itself moves,
     * so the offset is not distorted by the view following the finger. Example: down at rawX 100
     * with startX 20, move to rawX 150.6 gives deltaX 51 and x 71.
     */
    var touchDownRawX = 0f
    var touchDownRawY = 0f

    val service: Service
    val primaryParams: WindowManager.LayoutParams
    val secondaryParams: WindowManager.LayoutParams
    val toggleView: Any // could be ImageView or WindowManager.LayoutParams
    val panelView: View  // could be LinearLayout or ImageFilterView
    val iconView: ImageView
    val mode: Int       // 0 = BrushCanvasService, 1 = FloatingService

    // Constructor for FloatingService
    constructor(
        service: FloatingService,
        primaryParams: WindowManager.LayoutParams,
        toggleView: ImageView,
        panelView: LinearLayout,
        secondaryParams: WindowManager.LayoutParams,
        iconView: ImageView
    ) {
        // Parameter order differs from the brush constructor: here toggleView precedes panelView
        // and secondaryParams comes fifth.
        this.mode = 1
        this.service = service
        this.primaryParams = primaryParams
        this.toggleView = toggleView
        this.panelView = panelView
        this.secondaryParams = secondaryParams
        this.iconView = iconView
    }

    // Constructor for BrushCanvasService
    constructor(
        service: BrushCanvasService,
        primaryParams: WindowManager.LayoutParams,
        secondaryParams: WindowManager.LayoutParams,
        toggleView: WindowManager.LayoutParams,
        panelView: ImageFilterView,
        iconView: ImageFilterView
    ) {
        // In this mode toggleView holds the layout params for the size panel window, while
        // panelView is the target whose drawable gets swapped and iconView is the view hidden over
        // the target.
        this.mode = 0
        this.service = service
        this.primaryParams = primaryParams
        this.secondaryParams = secondaryParams
        this.toggleView = toggleView
        this.panelView = panelView
        this.iconView = iconView
    }

    /**
     * Returns true for down, move and up so the view keeps receiving the whole gesture; other
     * actions return false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (mode) {
            0 -> { // BrushCanvasService
                val brushService = service as BrushCanvasService
                // This branch dereferences the event without a null check, unlike the
                // FloatingService branch.
                return when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Press time on the service; both the tap test on release and the
                        // long-press test on move measure from this value.
                        brushService.lastClickTime = System.currentTimeMillis()
                        startX = primaryParams.x
                        startY = primaryParams.y
                        touchDownRawX = event.rawX
                        touchDownRawY = event.rawY
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Snap to the nearer screen edge
                        val screenWidth = ScreenUtils.getScreenWidth(brushService.applicationContext)
                        val middleX = screenWidth / 2
                        // Strictly greater than the midpoint goes right. Example with width 1080:
                        // middle 540, x 600 becomes 1080, x 540 becomes 0.
                        primaryParams.x = if (primaryParams.x > middleX) screenWidth else 0

                        // The tap path removes the dragged colour panel, shows the overlay with
                        // secondaryParams and drops the size panel; each step is in its own try so
                        // one failure does not skip the others.
                        val currentTime = System.currentTimeMillis()
                        // A short press is treated as a tap
                        if (currentTime - brushService.lastClickTime < 200) {
                            try {
                                if (brushService.colorPanelView != null && brushService.colorPanelView!!.parent != null) {
                                    brushService.windowManager?.removeView(brushService.colorPanelView)
                                }
                            } catch (e: Exception) {
                                p_2.B(e, StringBuilder("Brush Service: Exception 407: BTE:   "), "AmbLogs")
                            }
                            try {
                                // Adding only when the overlay has no parent prevents adding a
                                // view that is already attached, which the window manager rejects.
                                if (brushService.overlayView != null && brushService.overlayView!!.parent == null) {
                                    brushService.windowManager?.addView(brushService.overlayView, secondaryParams)
                                }
                            } catch (e: Exception) {
                                p_2.B(e, StringBuilder("Brush Service: Exception 416: BTE:   "), "AmbLogs")
                            }
                            try {
                                if (brushService.sizePanelView != null && brushService.sizePanelView!!.parent != null) {
                                    brushService.windowManager?.removeView(brushService.sizePanelView)
                                }
                            } catch (e: Exception) {
                                p_2.B(e, StringBuilder("Notification Service: Exception 425: BTE:   "), "AmbLogs")
                            }
                        } else if (brushService.colorPanelView != null && brushService.sizePanelView != null) {
                            // Dropping the colour panel onto the size panel removes both windows
                            // and stops the service.
                            if (brushService.viewsIntersect(brushService.colorPanelView!!, brushService.sizePanelView!!)) {
                                if (brushService.sizePanelView != null && brushService.sizePanelView!!.parent != null)
                                    brushService.windowManager?.removeView(brushService.sizePanelView)
                                if (brushService.colorPanelView != null && brushService.colorPanelView!!.parent != null)
                                    brushService.windowManager?.removeView(brushService.colorPanelView)
                                brushService.stopForeground(true)
                                brushService.stopService(Intent(brushService, BrushCanvasService::class.java))


                                // After stopping, each drawing setting is written back to a fixed
                                // default value, each through its own editor and apply.
                                val prefs = PreferencesProvider.getInstance(brushService)

                                prefs.preferences?.edit()?.putFloat("shapeSize", 50f)?.apply()
                                prefs.preferences?.edit()?.putInt("shapeOpacity", 255)?.apply()
                                prefs.preferences?.edit()?.putInt("shapeColor", Color.BLACK)?.apply()

                                prefs.preferences?.edit()?.putFloat("paintSize", 50f)?.apply()
                                prefs.preferences?.edit()?.putInt("paintOpacity", 255)?.apply()
                                prefs.preferences?.edit()?.putInt("paintColor", Color.BLACK)?.apply()

                                prefs.preferences?.edit()?.putFloat("eraserSize", 50f)?.apply()

                                prefs.preferences?.edit()?.putString("shapeSelected", "RECTANGLE")?.apply()

                            } else if (brushService.sizePanelView != null && brushService.sizePanelView!!.parent != null) {
                                brushService.windowManager?.removeView(brushService.sizePanelView)
                            }
                        }

                        // Applies the snapped x to the panel while it is still attached; a tap or a
                        // drop has just removed it, and updating a removed view throws.
                        if (brushService.colorPanelView?.parent != null) brushService.windowManager?.updateViewLayout(brushService.colorPanelView, primaryParams)
                        true
                    }

                    // No threshold is applied to motion, so the window follows the finger from the
                    // first move event.
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = (event.rawX - touchDownRawX).roundToInt()
                        val deltaY = (event.rawY - touchDownRawY).roundToInt()
                        primaryParams.x = startX + deltaX
                        primaryParams.y = startY + deltaY

                        val currentTime = System.currentTimeMillis()
                        // Only after 200 ms does the gesture count as a drag and show the target,
                        // so a quick tap never flashes it.
                        if (currentTime - brushService.lastClickTime > 200) {
                            try {
                                if (brushService.sizePanelView != null && brushService.sizePanelView!!.parent == null) {
                                    // The size panel is attached with the params passed in as
                                    // toggleView.
                                    brushService.windowManager?.addView(brushService.sizePanelView, toggleView as WindowManager.LayoutParams)
                                }
                            } catch (e: Exception) {
                                p_2.B(e, StringBuilder("Notification Service: Exception 412: BTE:   "), "AmbLogs")
                            }
                            if (brushService.colorPanelView != null && brushService.sizePanelView != null) {

                                // isDrawing is set false while over the target and true otherwise,
                                // so within this listener vibration fires only on the move that
                                // first enters the overlap.
                                if (brushService.viewsIntersect(brushService.colorPanelView!!, brushService.sizePanelView!!)) {
                                    (panelView as? ImageFilterView)?.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            brushService.applicationContext,
                                            R.drawable.ic_dustbin_accent
                                        )
                                    )
                                    iconView.visibility = View.INVISIBLE
                                    val vibrator = brushService.application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                    if (brushService.isDrawing) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            vibrator.vibrate(NotificationChannelUtils.createVibrationEffect())
                                        } else {
                                            // Before API 26 the pre-effect vibrate call is used
                                            // with a 30 ms duration.
                                            vibrator.vibrate(30)
                                        }
                                    }
                                    brushService.isDrawing = false
                                } else {
                                    // Leaving the target restores the normal drawable and shows
                                    // iconView again.
                                    brushService.isDrawing = true
                                    (panelView as? ImageFilterView)?.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            brushService.applicationContext,
                                            R.drawable.ic_selected_accent
                                        )
                                    )
                                    iconView.visibility = View.VISIBLE
                                }
                            }
                        }
                        // Runs on every move, including before the 200 ms threshold, so the window
                        // tracks the finger throughout.
                        brushService.windowManager?.updateViewLayout(brushService.colorPanelView, primaryParams)
                        true
                    }

                    else -> false
                }
            }
            else -> { // FloatingService
                // The FloatingService branch tolerates a null event by declining to handle it.
                if (event == null) return false
                val floatingService = service as FloatingService
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        floatingService.timestamp = System.currentTimeMillis()
                        startX = primaryParams.x
                        startY = primaryParams.y
                        touchDownRawX = event.rawX
                        touchDownRawY = event.rawY
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Snap to the nearer screen edge
                        val screenWidth = floatingService.screenWidth
                        val middleX = screenWidth / 2
                        // Here the comparison is strictly less than, so a window exactly at the
                        // midpoint goes right, the opposite of the brush branch; the midpoint
                        // comes from the service's screenWidth, but the right-edge x is read fresh
                        // from ScreenUtils.
                        val xPos = if (primaryParams.x < middleX) 0f else screenWidth.toFloat()

                        // The toggle image is mirrored with scaleX -1 on the right edge and shown
                        // normally on the left.
                        if (xPos == 0f) {
                            (toggleView as ImageView).scaleX = 1f
                            primaryParams.x = 0
                        } else {
                            (toggleView as ImageView).scaleX = -1f
                            primaryParams.x = ScreenUtils.getScreenWidth(floatingService)
                        }

                        val currentTime = System.currentTimeMillis()
                        // A short press is treated as a tap
                        if (currentTime - floatingService.timestamp < 200) {
                            (panelView as? LinearLayout)?.let {
                                // A tap only ever opens the panel and hides the toggle; it never
                                // closes the panel.
                                if (it.visibility != View.VISIBLE) {
                                    it.visibility = View.VISIBLE
                                    (toggleView as ImageView).visibility = View.GONE
                                }
                            }
                        } else {
                            // Releasing with the bubble over the menu target removes both windows
                            // and asks every overlay service to stop.
                            if (floatingService.isOverlapping(floatingService.floatingView, floatingService.menuView)) {
                                if (floatingService.menuView != null && floatingService.menuView!!.parent != null)
                                    floatingService.windowManager?.removeView(floatingService.menuView)
                                if (floatingService.floatingView != null && floatingService.floatingView!!.parent != null)
                                    floatingService.windowManager?.removeView(floatingService.floatingView)

                                // Each service is sent a start command carrying a stop action
                                // rather than stopped directly; the action strings differ in case
                                // between services.
                                val it1 = Intent(floatingService.menuView?.context, FloatingService::class.java).apply { action = "stop" }
                                floatingService.startService(it1)

                                val i2 = Intent(floatingService.menuView?.context, FaceCamServiceSha::class.java).apply { action = "STOP" }
                                floatingService.startService(i2)

                                val i4 = Intent(floatingService.menuView?.context, BrushCanvasService::class.java).apply { action = "STOP" }
                                floatingService.startService(i4)

                                // A broadcast with action SERVICE and the SERVICE_STOP extra tells
                                // listeners the overlays were stopped, and retryPolicy is then set
                                // to true.
                                val i = Intent("SERVICE")
                                i.putExtra("SERVICE_STOP", "stop")
                                floatingService.broadcaster.sendBroadcast(i)
                                FloatingService.retryPolicy.value = true
                            } else if (floatingService.menuView != null && floatingService.menuView!!.parent != null) {
                                floatingService.windowManager?.removeView(floatingService.menuView)
                            }
                        }
                        // Commits the snapped position unless the drop just removed the bubble.
                        if (floatingService.floatingView?.parent != null) floatingService.windowManager?.updateViewLayout(floatingService.floatingView, primaryParams)
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = (event.rawX - touchDownRawX).roundToInt()
                        val deltaY = (event.rawY - touchDownRawY).roundToInt()
                        primaryParams.x = startX + deltaX
                        primaryParams.y = startY + deltaY

                        val currentTime = System.currentTimeMillis()
                        // Once dragging, an open panel is collapsed back to the toggle so the
                        // bubble moves as a single icon.
                        if (currentTime - floatingService.timestamp > 200) {
                            (panelView as? LinearLayout)?.let {
                                if (it.isShown) {
                                    it.visibility = View.GONE
                                    (toggleView as ImageView).visibility = View.VISIBLE
                                }
                            }
                            try {
                                // menuView is attached once per drag with secondaryParams; the
                                // parent check stops later move events from adding it again.
                                if (floatingService.menuView != null && floatingService.menuView!!.parent == null) {
                                    floatingService.windowManager?.addView(floatingService.menuView, secondaryParams)
                                }
                            } catch (e: Exception) {
                                p_2.B(e, StringBuilder("Notification Service: Exception 412: BTE:   "), "TLogs")
                            }

                            if (floatingService.floatingView != null && floatingService.menuView != null) {
                                // While the bubble overlaps the target, iconView shows the active
                                // dustbin and the toggle is hidden; the dragging flag makes the
                                // vibration happen only once per entry.
                                if (floatingService.isOverlapping(floatingService.floatingView, floatingService.menuView)) {
                                    iconView.setImageDrawable(
                                        ContextCompat.getDrawable((panelView as? View)?.context!!, R.drawable.ic_dustbin_active)
                                    )
                                    (toggleView as ImageView).visibility = View.INVISIBLE
                                    val vibrator = floatingService.application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                    if (floatingService.dragging) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            vibrator.vibrate(NotificationChannelUtils.createVibrationEffect())
                                        } else {
                                            vibrator.vibrate(30)
                                        }
                                    }
                                    floatingService.dragging = false
                                } else {
                                    floatingService.dragging = true
                                    iconView.setImageDrawable(
                                        ContextCompat.getDrawable((panelView as? View)?.context!!, R.drawable.ic_selected_accent)
                                    )
                                    (toggleView as ImageView).visibility = View.VISIBLE
                                }
                            }
                        }
                        // Applied on every move so the bubble follows the finger even before the
                        // drag threshold.
                        floatingService.windowManager?.updateViewLayout(floatingService.floatingView, primaryParams)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
