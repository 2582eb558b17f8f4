/*
 * One callback per child in a tree walk; the parent's JSON state may be null.
 */
package viewtree

import android.view.View
import org.json.JSONObject

/** Handles one child met while a view tree is walked. */
interface ChildViewProcessor {
    fun processChild(child: View, processor: ViewProcessor, parentState: JSONObject?)
}
