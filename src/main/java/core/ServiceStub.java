/*
 * A base for services. getRemoteChecker always goes through createChecker, so a subclass gives its
 * checker by overriding either one. reset and shutdown are empty hooks.
 */
package core;

import app.device.ServiceInfo;
import rpc.RemoteChecker;

public class ServiceStub
{

    /** The service this one stands for on the local device; a plain service names none (the device manager does). */
    public ServiceInfo getDefaultService()
    {
        return null;
    }

    public Object getSelf()
    {
        return this;
    }

    public RemoteChecker getRemoteChecker()
    {
        // Unless this method or createChecker is overridden, the call ends in
        // IllegalStateException naming the runtime class.
        return createChecker();
    }
    /** The service's call checker, which services give here or under getRemoteChecker. */
    public RemoteChecker createChecker()
    {
        throw new IllegalStateException(getClass().getName() + " gives no call checker");
    }

    /** Lifecycle hooks: a service drops its state on reset and stops on shutdown; the base holds nothing to drop or stop. */
    public void reset()
    {
    }

    public void shutdown()
    {
    }
}
