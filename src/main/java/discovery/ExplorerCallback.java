package discovery;

/**
 * A registrar callback telling that an explorer's discovery (0) or search (1) finished.
 */
public class ExplorerCallback implements transport.ResultCallback
{
    public final DiscoverableService explorer;
    public final int kind;

    public ExplorerCallback(DiscoverableService arg0, int arg1)
    {
        this.explorer = arg0;
        this.kind = arg1;
    }

    @Override
    public void send(Object result)
    {
        throw new UnsupportedOperationException("ExplorerCallback.send is not part of this build");
    }

    @Override
    public void setTimeout(int ms)
    {
        throw new UnsupportedOperationException("ExplorerCallback.setTimeout is not part of this build");
    }
}
