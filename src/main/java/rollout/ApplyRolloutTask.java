package rollout;

import app.compat.AppComponent;
import java.util.HashSet;
import org.json.JSONObject;

/** Rollouts to apply: their ids and JSON, with its time; kind 0 applies at once, 1 later. */
public class ApplyRolloutTask
{
    public final AppComponent component;
    public final HashSet rolloutIds;
    public final JSONObject json;
    public final long timestamp;
    public final int kind;

    public ApplyRolloutTask(AppComponent component, HashSet rolloutIds, JSONObject json, long timestamp, int kind)
    {
        this.component = component;
        this.rolloutIds = rolloutIds;
        this.json = json;
        this.timestamp = timestamp;
        this.kind = kind;
    }
}
