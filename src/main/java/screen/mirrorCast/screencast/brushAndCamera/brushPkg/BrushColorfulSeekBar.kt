/*
 * The gradient painted as the bar and the colour that is reported come from one stop array, so the
 * colour reported matches what is painted under the thumb; only user drags are reported, to the
 * single listener set.
 */
package screen.mirrorCast.screencast.brushAndCamera.brushPkg

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import brush.ColorChangeListener

/**
 * A colour bar: black, the rainbow, then white from left to right. Moving the thumb reports the
 * colour under it.
 */
class BrushColorfulSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs) {
    /**
     * Eight stops make seven equal segments along the bar.
     */
    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private var listener: ColorChangeListener? = null

    init {
        // 700 steps give each of the seven segments 100 steps.
        max = 700
        progressDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply { cornerRadius = 12f }
        // Installed on super at construction; an outside setOnSeekBarChangeListener call replaces
        // it, and colour reports then stop.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener?.onColorChanged(colorAt(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnColorChangeListener(listener: ColorChangeListener) {
        this.listener = listener
    }

    // The colour between the two gradient stops around the position.
    fun colorAt(progress: Int): Int {
        // Progress 350 gives 350 / 700 × 7 = 3.5, so index 3 (GREEN) blends toward CYAN with
        // fraction 0.5, which is rgb(0, 255, 127) after truncation.
        val position = progress.toFloat() / max * (colors.size - 1)
        // At progress 700, position 7.0 is capped to index 6 with fraction 1, which gives WHITE
        // instead of reading past the array.
        val index = position.toInt().coerceAtMost(colors.size - 2)
        val fraction = position - index
        val from = colors[index]
        val to = colors[index + 1]
        return Color.rgb(
            (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction).toInt(),
            (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction).toInt(),
            (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction).toInt()
        )
    }
}
