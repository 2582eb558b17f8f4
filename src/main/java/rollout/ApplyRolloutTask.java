package rollout;

import app.compat.AppComponent;
import java.util.HashSet;
import org.json.JSONObject;

public class ApplyRolloutTask
{

    public ApplyRolloutTask(AppComponent arg0, HashSet arg1, JSONObject arg2, long arg3, int arg4)
    {
        throw new UnsupportedOperationException("ApplyRolloutTask(AppComponent, HashSet, JSONObject, long, int) is not part of this build");
    }
}
