/*
 * Result callback that, when sent to a DiscoveryService client, reports the explorer's address as
 * finished with discovery or with search.
 */
package discovery;

/**
 * A registrar callback telling that an explorer's discovery (0) or search (1) finished.
 */
public class ExplorerCallback implements transport.ResultCallback
{
    public final DiscoverableService explorer;
    public final int kind;
    public int timeoutMs;

    public ExplorerCallback(DiscoverableService arg0, int arg1)
    {
        this.explorer = arg0;
        this.kind = arg1;
    }

    @Override
    public void send(Object client) throws org.apache.thrift.TException
    {
        app.device.DiscoveryService callback = (app.device.DiscoveryService) client;
        // Any kind other than 0 is reported as searchComplete, for example kind 1 and also kind 5.
        if (kind == 0) {
            callback.discoveryComplete(explorer.getAddress());
        } else {
            callback.searchComplete(explorer.getAddress());
        }
    }

    @Override
    public void setTimeout(int ms)
    {
        // The timeout is only stored; send never reads it.
        this.timeoutMs = ms;
    }
}
