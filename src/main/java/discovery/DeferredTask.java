/*
 * A Runnable with two constructors that fill the same five fields. run chooses its path from kind.
 */
package discovery;

import app.device.CallbackInfo;
import callback.CallbackInvocation;
import filter.ServiceFilter;
import java.util.ArrayList;

/**
 * Work posted for later: kind 0 delivers a callback invocation over the callback's cached
 * connection; the four-argument form runs a timed search for the filter on the pending explorers.
 */
public class DeferredTask implements Runnable
{
    /**
     * The four-argument constructor sets this to 1, and the other constructor lets the caller
     * choose it. Only 0 selects the invocation path.
     */
    public final int kind;
    /**
     * Either the EndpointDiscoveryService or the v_2 instance, depending on the constructor used.
     * run casts it to the type that its kind expects.
     */
    public final Object owner;
    public final CallbackInfo callback;
    /**
     * The ServiceFilter for a search, or the invocation when built by the five-argument
     * constructor.
     */
    public final Object payload;
    /**
     * The explorer list for a search, or the CallbackData when built by the five-argument
     * constructor.
     */
    public final Object data;

    public DeferredTask(EndpointDiscoveryService arg0, CallbackInfo arg1, ServiceFilter arg2, ArrayList arg3)
    {
        this.kind = 1;
        this.owner = arg0;
        this.callback = arg1;
        this.payload = arg2;
        this.data = arg3;
    }

    public DeferredTask(android.support.v4.media.session.v_2 cache, CallbackInfo target, CallbackInvocation invocation, CallbackData data, int kind)
    {
        this.kind = kind;
        this.owner = cache;
        this.callback = target;
        this.payload = invocation;
        this.data = data;
    }

    @Override
    public void run()
    {
        if (kind == 0) {
            ((android.support.v4.media.session.v_2) owner).L(callback, (transport.ResultCallback) payload);
            return;
        }
        // Waits for the explorers' completion, starts their search, and bounds it by the timer.
        EndpointDiscoveryService service = (EndpointDiscoveryService) owner;
        EndpointDiscoveryService.queueCallback(service, callback, (ServiceFilter) payload, (ArrayList) data);
        // Called only after the callback has been queued and before scheduleSearch runs. It passes
        // the same explorer list that was given to queueCallback.
        service.registrar.updateSessionItems(null, (ArrayList) data, false);
        EndpointDiscoveryService.scheduleSearch(service);
    }
}
