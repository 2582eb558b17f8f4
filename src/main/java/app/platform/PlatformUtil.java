/*
 * Static platform queries answered inside this process. The local device comes from
 * util.DeviceUtil, channel names are checked against two fixed strings, and services are looked up
 * in the registrar's in-memory map.
 */
package app.platform;

import transport.Connection;

import app.device.DeviceFilterArgs;
import app.device.ServiceInfo;

import app.device.DeviceInfo;

/** WhisperLink's platform helpers for WPServer, answered from this process (the platform core is not rebuilt). */
public class PlatformUtil
{
    /** This process's device (util.DeviceUtil's). */
    public static DeviceInfo getLocalDevice()
    {
        return util.DeviceUtil.getLocalDevice();
    }

    public static Connection getRegistrarConnection()
    {
        throw new UnsupportedOperationException("PlatformUtil.getRegistrarConnection: WhisperLink's registrar service is not rebuilt, so there is none to connect to");
    }

    /** In-process channels: the in-memory and cache transports. */
    public static boolean isLocal(String arg0)
    {
        // The match is exact and case-sensitive, so "Memory" or null returns false.
        return "memory".equals(arg0) || "cache".equals(arg0);
    }

    /** A service registered in this process, when asked about the local device. */
    public static ServiceInfo findService(DeviceFilterArgs arg0)
    {
        // A null device stands for the local device; a device with a different uuid gets null
        // without a map lookup.
        if (arg0.device != null && !getLocalDevice().uuid.equals(arg0.device.uuid)) {
            return null;
        }
        // An unregistered sid gives null; the cast expects every map value to be a ServiceInfo.
        return (ServiceInfo) app.registrar.RegistrarService.getInstance().getState().serviceMap.get(arg0.sid);
    }
}
