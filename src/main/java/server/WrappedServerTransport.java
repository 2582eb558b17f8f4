package server;

import rollout.ApplyRolloutTask;
import rollout.FlushRolloutTask;
import rolloutqueue.QueuedFlushTask;
import rolloutqueue.QueuedRolloutTask;

public class WrappedServerTransport
{

    public Object dispatch(ApplyRolloutTask arg0)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.dispatch is not part of this build");
    }

    public Object schedule(QueuedRolloutTask arg0)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.schedule is not part of this build");
    }

    public Object dispatch(FlushRolloutTask arg0)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.dispatch is not part of this build");
    }

    public Object schedule(QueuedFlushTask arg0)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.schedule is not part of this build");
    }
}
