package rolloutqueue;

import app.compat.AppComponent;
import java.util.HashSet;
import org.json.JSONObject;

public class QueuedRolloutTask
{

    public QueuedRolloutTask(AppComponent arg0, HashSet arg1, JSONObject arg2, long arg3, int arg4)
    {
        throw new UnsupportedOperationException("QueuedRolloutTask(AppComponent, HashSet, JSONObject, long, int) is not part of this build");
    }
}
