package rollout;

import app.compat.AppComponent;

/** Asks the component to write out its pending rollouts. */
public class FlushRolloutTask
{
    public final AppComponent component;

    public FlushRolloutTask(AppComponent component)
    {
        this.component = component;
    }
}
