// Stand-in for the Open Measurement SDK (not served) internals the first commit's merged pieces call: only the called members.
package walkers;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import processors.ChildCallback;
import processors.NodeProcessor;

/** Walks a view tree: each visited view's state goes into its parent's "childViews" array. */
public final class TreeWalker implements ChildCallback {
    public void visit(View view, NodeProcessor processor, JSONObject parent, boolean isObstruction) {
        JSONObject state = processor.viewBoundsToJson(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            return;
        }
        processor.dispatchChildren(view, state, this, true, isObstruction);
    }
}
