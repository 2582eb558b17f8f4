/*
 * Exposes a service's handler, callback types, description and request processor.
 */
package device;

import app.device.ServiceInfo;
import rpc.ServiceProcessor;

public interface DeviceDiscoveryApi
{

    Object getHandler();

    Class[] getCallbackTypes();

    ServiceInfo getDescription();

    ServiceProcessor getProcessor();
}
