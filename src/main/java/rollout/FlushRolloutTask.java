package rollout;

import app.compat.AppComponent;

public class FlushRolloutTask
{

    public FlushRolloutTask(AppComponent arg0)
    {
        throw new UnsupportedOperationException("FlushRolloutTask(AppComponent) is not part of this build");
    }
}
