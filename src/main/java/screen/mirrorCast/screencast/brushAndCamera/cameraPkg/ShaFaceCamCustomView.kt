/*
 * A DraggableViewGroup whose main view is a PreviewView built on first request; surfaceProvider
 * exposes that view for a CameraX Preview, and drawChild clips only that child to a centred
 * circle.
 */
package screen.mirrorCast.screencast.brushAndCamera.cameraPkg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import app.draggable.DraggableViewGroup

/**
 * The face-camera bubble: a camera preview cut to a circle, with the scale handle of
 * DraggableViewGroup in its corner.
 */
class ShaFaceCamCustomView(context: Context, attrs: AttributeSet?) : DraggableViewGroup(context, attrs) {
    // Made on first request: DraggableViewGroup asks for it while it is being constructed.
    private lateinit var preview: PreviewView
    /**
     * Reused for every draw, so no Path is allocated per frame.
     */
    private val clip = Path()

    /**
     * Returns the same PreviewView on every call once it is built.
     */
    override fun getMainView(): View {
        if (!::preview.isInitialized) {
            preview = PreviewView(context)
            // A TextureView preview, which follows the circular clip.
            preview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }
        return preview
    }

    /**
     * Reading it builds the preview if needed; pass it to Preview.setSurfaceProvider to show the
     * camera frames.
     */
    val surfaceProvider: Preview.SurfaceProvider
        get() = (getMainView() as PreviewView).surfaceProvider

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Other children, such as the scale handle, are drawn without the clip.
        if (child !== getMainView()) return super.drawChild(canvas, child, drawingTime)
        clip.reset()
        // The radius is half the shorter side, centred on the child in parent coordinates: a 300
        // by 400 child at (0, 0) gets radius 150 at (150, 200).
        clip.addCircle(
            child.left + child.width / 2f, child.top + child.height / 2f,
            minOf(child.width, child.height) / 2f, Path.Direction.CW
        )
        // Saving and restoring keep the clip from reaching the children drawn after this one.
        val saved = canvas.save()
        canvas.clipPath(clip)
        val drawn = super.drawChild(canvas, child, drawingTime)
        canvas.restoreToCount(saved)
        return drawn
    }
}
