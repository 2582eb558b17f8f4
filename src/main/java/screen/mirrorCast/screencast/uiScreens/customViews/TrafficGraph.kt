/*
 * Plots the points given to setDataPoints as one polyline. The list is sorted by time and stored,
 * and onDraw maps time onto the full width and value onto the height, scaled against the largest
 * value.
 */
package screen.mirrorCast.screencast.uiScreens.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Line graph of the stream's traffic: one point per (time, MBytes) pair, scaled to the largest
 * value.
 */
class TrafficGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var points: List<Pair<Long, Float>> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#0085FF")
    }
    private val path = Path()

    fun setDataPoints(dataPoints: ArrayList<Pair<Long, Float>>) {
        // Sorting makes the first and last entries the time range used in onDraw. The caller's
        // list itself is not kept.
        points = dataPoints.sortedBy { it.first }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fewer than two points cannot form a line.
        if (points.size < 2 || width == 0 || height == 0) return
        // A maximum of zero or below falls back to 1, so the division below stays finite.
        val maxValue = points.maxOf { it.second }.takeIf { it > 0f } ?: 1f
        val minTime = points.first().first
        // At least 1, so points that share one timestamp do not divide by zero.
        val timeSpan = (points.last().first - minTime).coerceAtLeast(1L).toFloat()
        val usableHeight = height - linePaint.strokeWidth
        path.reset()
        points.forEachIndexed { index, (time, value) ->
            val x = (time - minTime) / timeSpan * width
            // Half the stroke is kept clear at the top and bottom. For example, with height 100
            // and stroke 4, a value equal to the maximum gives y 2 and a value of 0 gives y 98.
            val y = height - linePaint.strokeWidth / 2 - value / maxValue * usableHeight
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
    }
}
