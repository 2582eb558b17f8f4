// Stand-in for the Open Measurement SDK (not served) internals the first commit's merged pieces call: only the called members.
package processors;

import android.view.View;

import org.json.JSONObject;

/** Turns a view into JSON state and hands its children to a callback. */
public interface NodeProcessor {
    JSONObject viewBoundsToJson(View view);

    void dispatchChildren(View view, JSONObject result, ChildCallback callback, boolean inOrder, boolean inViewTransitionCallback);
}
