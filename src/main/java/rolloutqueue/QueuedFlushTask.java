package rolloutqueue;

import app.compat.AppComponent;

public class QueuedFlushTask
{

    public QueuedFlushTask(AppComponent arg0)
    {
        throw new UnsupportedOperationException("QueuedFlushTask(AppComponent) is not part of this build");
    }
}
