/*
 * onCreate caches the WindowManager, a LocalBroadcastManager and the screen width, and
 * onStartCommand then acts on the intent's action. showBubble inflates the bubble and the drop
 * target, wires each menu item, hands both window layouts to a DragTouchListener and adds only the
 * bubble window. removeViews detaches whichever window is attached and clears both references,
 * which lets a later "start" build them anew. stateLiveData mirrors whether the bubble is on
 * screen.
 */
package screen.mirrorCast.screencast.brushAndCamera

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
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.gallery.ActionClickListener
import app.overlay.DragTouchListener
import screen.mirrorCast.screencast.R

/**
 * The floating bubble: an icon kept on a screen edge that opens a small menu (brush, face camera,
 * open the app, fold) and is closed by dragging it onto the drop target. Started with action
 * "start", stopped with action "stop".
 */
class FloatingService : Service() {
    /**
     * Null until onCreate; every use goes through ?. so a call made before then does nothing.
     */
    var windowManager: WindowManager? = null
    // The bubble with its menu.
    var floatingView: View? = null
    // The drop target shown at the bottom while the bubble is dragged.
    var menuView: View? = null
    // Touch-down time of the current press; DragTouchListener tells taps from drags by it.
    var timestamp: Long = 0
    // The width the bubble snaps against: releases left of its middle go to the left edge.
    var screenWidth = 0
    // True while a drag is outside the drop target, so entering it buzzes once.
    var dragging = true
    /**
     * Set in onCreate, which runs before any onStartCommand.
     */
    lateinit var broadcaster: LocalBroadcastManager

    /**
     * Binding is not offered: the service runs only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        broadcaster = LocalBroadcastManager.getInstance(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Read once here, so the snap width stays the width at creation even if the screen later
        // rotates.
        screenWidth = resources.displayMetrics.widthPixels
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action matches no branch and changes nothing.
        when (intent?.action) {
            "start" -> if (Settings.canDrawOverlays(this) && floatingView == null) showBubble()
            "stop" -> {
                // removeViews runs before stopSelf; onDestroy calls it again and then finds both
                // references already null.
                removeViews()
                stopSelf()
            }
        }
        // If the process is killed, the system does not recreate the service until a new start
        // intent arrives.
        return START_NOT_STICKY
    }

    private fun showBubble() {
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; earlier versions take
        // TYPE_PHONE.
        val layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the app below, and touches outside the bubble
        // pass through to it.
        val bubbleParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            layoutFlag,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With START and TOP gravity, x and y are pixel offsets from the top-left corner, so the
        // bubble starts on the left edge, 300 px down.
        bubbleParams.gravity = Gravity.START or Gravity.TOP
        bubbleParams.x = 0
        bubbleParams.y = 300
        val targetParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            layoutFlag,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With BOTTOM gravity, y counts up from the bottom edge, so the target sits centred 100 px
        // above it.
        targetParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        targetParams.y = 100

        val bubble = LayoutInflater.from(this).inflate(R.layout.overlay_floating_widget, null)
        // The target is inflated together with the bubble but is not added in this method; only
        // the bubble window goes on screen here.
        val target = LayoutInflater.from(this).inflate(R.layout.overlay_drop_target, null)
        floatingView = bubble
        menuView = target
        val toggle = bubble.findViewById<ImageView>(R.id.overlay_bubble_icon)
        val panel = bubble.findViewById<LinearLayout>(R.id.overlay_menu_panel)
        val dropIcon = target.findViewById<ImageView>(R.id.overlay_drop_icon)

        // Each menu action starts its service and then runs the same listener the fold button has,
        // so the menu folds after the action.
        bubble.findViewById<View>(R.id.overlay_menu_brush).setOnClickListener {
            // The brush service gets the action "START" in upper case, unlike this service's own
            // "start".
            startService(Intent(this, BrushCanvasService::class.java).setAction("START"))
            ActionClickListener(4, panel, toggle).onClick(it)
        }
        bubble.findViewById<View>(R.id.overlay_menu_camera).setOnClickListener {
            startService(Intent(this, FaceCamServiceSha::class.java).setAction("START"))
            ActionClickListener(4, panel, toggle).onClick(it)
        }
        bubble.findViewById<View>(R.id.overlay_menu_home).setOnClickListener {
            // getLaunchIntentForPackage can return null, and then nothing opens but the menu still
            // folds. NEW_TASK is needed to start an Activity from a Service context.
            packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            ActionClickListener(4, panel, toggle).onClick(it)
        }
        bubble.findViewById<View>(R.id.overlay_menu_fold).setOnClickListener(ActionClickListener(4, panel, toggle))
        // The listener gets both window layouts and the drop icon, so a drag can move the bubble
        // and work with the target.
        toggle.setOnTouchListener(DragTouchListener(this, bubbleParams, toggle, panel, targetParams, dropIcon))

        windowManager?.addView(bubble, bubbleParams)
        // setValue must run on the main thread, where onStartCommand is called; it turns true only
        // after the bubble is added.
        stateLiveData.value = true
    }

    private fun removeViews() {
        // The parent check skips views that are not attached, since removeView throws for a view
        // the WindowManager does not hold.
        if (menuView?.parent != null) windowManager?.removeView(menuView)
        if (floatingView?.parent != null) windowManager?.removeView(floatingView)
        // Clearing both lets the next "start" pass the null check and show a new bubble.
        floatingView = null
        menuView = null
    }

    // True when the on-screen bounds of the two views overlap.
    fun isOverlapping(first: View?, second: View?): Boolean {
        // A missing or detached view never counts as overlapping.
        if (first == null || second == null || first.parent == null || second.parent == null) return false
        val a = IntArray(2)
        val b = IntArray(2)
        first.getLocationOnScreen(a)
        second.getLocationOnScreen(b)
        // Bounds come from each view's screen position plus its measured size: a view at (10, 20)
        // measured 50 by 40 gives Rect(10, 20, 60, 60).
        val firstRect = Rect(a[0], a[1], a[0] + first.measuredWidth, a[1] + first.measuredHeight)
        val secondRect = Rect(b[0], b[1], b[0] + second.measuredWidth, b[1] + second.measuredHeight)
        // Rect.intersect needs an overlap of positive area, so (0,0,100,100) and (100,0,200,100),
        // which only share an edge, give false; it also shrinks firstRect to the overlap, which is
        // then discarded.
        return firstRect.intersect(secondRect)
    }

    override fun onDestroy() {
        // Cleans up even when the system stops the service without a "stop" intent, then reports
        // the bubble gone.
        removeViews()
        stateLiveData.value = false
        super.onDestroy()
    }

    companion object {
        // Set to true when the bubble is closed by dropping it on the target.
        @JvmField
        val retryPolicy = MutableLiveData<Boolean>()

        // Whether the bubble is on screen.
        @JvmField
        val stateLiveData = MutableLiveData<Boolean>()
    }
}
