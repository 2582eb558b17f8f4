// Stand-in for the Open Measurement SDK (not served) internals the first commit's merged pieces call: only the called members.
package bounds;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewJson {
    private ViewJson() {
    }

    /** {"x", "y", "width", "height"} of a view on screen. */
    public static JSONObject boundsOf(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            // put only fails on non-finite doubles; these are ints.
        }
        return json;
    }
}
