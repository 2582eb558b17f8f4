package screens

import android.graphics.Rect
import androidx.activity.DispatchingCallable
import androidx.fragment.app.Fragment

/** A fragment that sizes its content to the bounds of the window it is shown in. */
open class WindowBoundsFragment : Fragment() {
    /** The largest bounds the activity's window can have. */
    fun windowBounds(): Rect = DispatchingCallable(this, 12).invoke() as Rect
}
