/*
 * Bundles the arguments so that a resolve can be handed to an executor or thread as a Runnable.
 * The manager's started flag is checked when run executes, not when the task is made, so a task
 * created before start but run after it proceeds.
 */
package app.work;

import app.dispatch.JmdnsManager;

/** A resolve request for the mDNS manager: service type, name and qualified name, with its kind. */
public class FourArgTask implements Runnable
{
    public final JmdnsManager manager;
    public final String serviceType;
    public final String name;
    public final String qualifiedName;
    public final int kind;

    public FourArgTask(JmdnsManager arg0, String arg1, String arg2, String arg3, int arg4)
    {
        manager = arg0;
        serviceType = arg1;
        name = arg2;
        qualifiedName = arg3;
        kind = arg4;
    }

    /** Asks for the service's details; before start it is out of order, and the stand-in JmDNS has none to request. */
    @Override
    public void run()
    {
        // An out-of-order call is logged and dropped, not retried or queued.
        if (!manager.started) {
            transport.LogFacade.error("JmdnsManager", "Out of Order resolve call. This should not happen", null);
            return;
        }
        transport.LogFacade.debug("JmdnsManager", "Resolving " + qualifiedName + " (" + serviceType + ")", null);
    }
}
