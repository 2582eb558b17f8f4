/*
 * Draws a round swatch. setColor and setBorder change the two paints and invalidate the view, and
 * onDraw fills and then strokes the same centred circle.
 */
package screen.mirrorCast.screencast.uiScreens.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A filled circle with a thin border, used as a colour swatch.
 */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.BLACK }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Two pixels per density unit, so the border has the same physical thickness on every
        // screen.
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.GRAY
    }

    fun setColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setBorder(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles the circle's edge, so its width is taken off the diameter. For
        // example, a 100 px view with a 4 px stroke gives radius 48, and the stroke reaches
        // exactly to the edge.
        val radius = (minOf(width, height) - borderPaint.strokeWidth) / 2f
        // A view no larger than the stroke width draws nothing.
        if (radius <= 0) return
        canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
        canvas.drawCircle(width / 2f, height / 2f, radius, borderPaint)
    }
}
