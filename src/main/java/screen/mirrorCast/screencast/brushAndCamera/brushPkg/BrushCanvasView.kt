/*
 * Touch down snapshots the current width, colour, opacity and tool into a new Paint and starts
 * currentPath; moves extend it, and touch up commits path and paint to the two lists. onDraw
 * paints the committed strokes up to currentIndex, then the live stroke, inside one off-screen
 * layer. A setting changed in the middle of a stroke applies from the next one. serviceCallback is
 * static, so every instance reports to the same listener.
 */
package screen.mirrorCast.screencast.brushAndCamera.brushPkg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import callbacks.UndoRedoListener
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * The brush overlay's drawing surface. In mode "PEN" a finger draws with the last chosen tool: a
 * free line (paintStyle "PEN"), an erasing line (paintStyle "ERASER") or a shape (drawer
 * "RECTANGLE", "CIRCLE", "LINE", "ELLIPSE"). paths and paints hold the strokes in order; only the
 * first currentIndex of them are shown, so stepping the index back and forth undoes and redoes.
 */
class BrushCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Any value other than "PEN" makes onTouchEvent return false, so touches pass to whatever lies
     * below.
     */
    var mode = "PEN"
    /**
     * Setting drawer or paintStyle both overwrite tool, so the last one set wins: paintStyle
     * "ERASER" followed by drawer "CIRCLE" draws circles with plain paint.
     */
    var drawer = "RECTANGLE"
        set(value) {
            field = value
            tool = value
        }
    var paintStyle = "PEN"
        set(value) {
            field = value
            tool = value
        }
    /**
     * Starts as "PEN": property initialisers bypass the setters, so the "RECTANGLE" default of
     * drawer never reaches tool.
     */
    private var tool = "PEN"

    /**
     * paths[i] is always drawn with paints[i]; both lists are changed together.
     */
    @JvmField
    val paths = ArrayList<Path>()
    @JvmField
    val paints = ArrayList<Paint>()
    /**
     * The number of strokes shown; code outside lowers it to undo and raises it to redo, and
     * onDraw clamps it to paths.size.
     */
    @JvmField
    var currentIndex = 0

    private var strokeWidth = 50f
    private var strokeColor = Color.BLACK
    /**
     * Applied after the colour, so it replaces the colour's own alpha; it runs from 0 to 255.
     */
    private var opacity = 255
    private var currentPath: Path? = null
    private var currentPaint: Paint? = null
    private var startX = 0f
    private var startY = 0f

    fun setPaintStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setOpacity(alpha: Int) {
        opacity = alpha
    }

    fun setPaintStrokeColor(color: Int) {
        strokeColor = color
    }

    /**
     * Built at touch down, so a stroke keeps the settings that were current then.
     */
    private fun newPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@BrushCanvasView.strokeWidth
        color = strokeColor
        alpha = opacity
        // CLEAR wipes the layer's pixels under the stroke instead of painting over them.
        if (tool == "ERASER") xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val isFreehand get() = tool == "PEN" || tool == "ERASER"

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn in a layer of its own so the eraser clears strokes, not the screen below.
        val saved = canvas.saveLayer(null, null)
        // min keeps a currentIndex larger than the list from reading past its end.
        for (i in 0 until min(currentIndex, paths.size)) canvas.drawPath(paths[i], paints[i])
        val path = currentPath
        val paint = currentPaint
        // The stroke in progress is not in the lists yet, so it is drawn last, on top.
        if (path != null && paint != null) canvas.drawPath(path, paint)
        canvas.restoreToCount(saved)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mode != "PEN") return false
        val x = event.x
        val y = event.y
        // Actions other than down, move and up, cancel included, return false and leave the live
        // stroke as it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x
                startY = y
                currentPaint = newPaint()
                currentPath = Path().apply { moveTo(x, y) }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move or up with no down before it is consumed and ignored.
                val path = currentPath ?: return true
                // Freehand strokes gain one segment per event; shapes are rebuilt from the start
                // point every time.
                if (isFreehand) path.lineTo(x, y) else shapeTo(path, x, y)
            }
            MotionEvent.ACTION_UP -> {
                val path = currentPath ?: return true
                if (isFreehand) path.lineTo(x, y) else shapeTo(path, x, y)
                // A new stroke drops the strokes that were stepped back over.
                while (paths.size > currentIndex) {
                    paths.removeAt(paths.size - 1)
                    paints.removeAt(paints.size - 1)
                }
                // E.g. five strokes with currentIndex 3: the loop drops two, the new stroke
                // becomes the fourth and currentIndex becomes 4.
                paths.add(path)
                // currentPaint is set at touch down together with currentPath, which was checked
                // above.
                paints.add(currentPaint!!)
                currentIndex = paths.size
                currentPath = null
                currentPaint = null
                // serviceCallback is optional; with none set the stroke is still kept.
                serviceCallback?.setRedoEnabled(true)
                serviceCallback?.setUndoEnabled(false)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    // Rebuilds the shape from the touch-down point to (x, y).
    private fun shapeTo(path: Path, x: Float, y: Float) {
        // Reset first, so each move replaces the previous shape instead of adding to it.
        path.reset()
        // Sorted corners give a valid box in any drag direction: a drag from (100, 100) to (40,
        // 160) gives RectF(40, 100, 100, 160).
        val bounds = RectF(min(startX, x), min(startY, y), max(startX, x), max(startY, y))
        // CIRCLE centres on the touch-down point with the drag distance as radius, so (0, 0) to
        // (30, 40) gives radius 50. Any tool other than LINE, CIRCLE or ELLIPSE, RECTANGLE
        // included, draws a rectangle.
        when (tool) {
            "LINE" -> {
                path.moveTo(startX, startY)
                path.lineTo(x, y)
            }
            "CIRCLE" -> path.addCircle(startX, startY, hypot(x - startX, y - startY), Path.Direction.CW)
            "ELLIPSE" -> path.addOval(bounds, Path.Direction.CW)
            else -> path.addRect(bounds, Path.Direction.CW)
        }
    }

    companion object {
        // The brush service that shows the undo and redo state.
        @JvmField
        var serviceCallback: UndoRedoListener? = null
    }
}
