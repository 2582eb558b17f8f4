/*
 * Abstract contract for a platform service. Its lifecycle calls stop and reset the service and
 * start discovery, and its lookups return the binder, the registry, the registrar description and
 * the service classes it depends on. Callers work only through these abstract methods, so each
 * subclass decides how they behave.
 */
package platform;

import app.device.DeviceFilterArgs;
import app.device.ServiceInfo;
import java.util.ArrayList;
import rpc.RemoteChecker;

/** A WhisperLink service's lifecycle and registry face, which each service implements. */
public abstract class AbstractService
{

    public abstract void stop();

    public abstract Object asBinder();

    /**
     * Subclasses may throw any checked exception while they look up the services that match the
     * filter.
     */
    public abstract ArrayList findServicesOnDevice(DeviceFilterArgs deviceFilterArgs) throws Exception;

    public abstract Class[] getServiceDependencies();

    public abstract ServiceInfo getRegistrarDescription();

    public abstract void reset();

    public abstract RemoteChecker getRegistry();

    public abstract void startDiscovery();
}
