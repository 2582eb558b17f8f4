/*
 * Turns a view into JSON state and hands its children, optionally in z order, to a
 * ChildViewProcessor.
 */
package viewtree

import android.view.View
import org.json.JSONObject

/** Describes a view as JSON and walks its children. */
interface ViewProcessor {
    fun getState(view: View?): JSONObject

    fun iterateChildren(view: View?, state: JSONObject?, processor: ChildViewProcessor?, zOrdered: Boolean)
}
