/*
 * Builds a fresh JSONObject with keys x, y, width and height on every call, so callers may change
 * it freely.
 */
package viewstate

import org.json.JSONObject

/** A view's position and size on screen as JSON. */
object ViewStates {
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val state = JSONObject()
        state.put("x", x)
        state.put("y", y)
        state.put("width", width)
        state.put("height", height)
        return state
    }
}
