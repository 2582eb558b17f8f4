/*
 * Static shortcuts to the local registrar that open a connection to it, return the local device,
 * and return the registrar's own service description. Each one delegates to another class and
 * keeps no state here.
 */
package registry;

import transport.Connection;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/** The local registrar: a connection to it, this device, and its own description. */
public class LocalRegistry
{

    /**
     * A connection failure reaches the caller as the Thrift transport exception declared here.
     */
    public static Connection openConnection() throws org.apache.thrift.transport.TTransportException
    {
        return util.DeviceUtil.connectToRegistrar();
    }

    public static DeviceInfo localDeviceId()
    {
        return util.DeviceUtil.getLocalDevice();
    }

    public static ServiceInfo localServiceInfo()
    {
        return discovery.RegistrarService.localServiceInfo;
    }
}
