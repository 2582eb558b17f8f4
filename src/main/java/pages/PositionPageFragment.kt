/*
 * position is read from the arguments on every access, and requireArguments throws when no
 * arguments were set.
 */
package pages

import androidx.fragment.app.Fragment

/** A pager page that knows its position from the "position" argument. */
open class PositionPageFragment : Fragment() {
    val position: Int get() = requireArguments().getInt("position")
}
