/*
 * Static helpers about the local device and explorer events. The local lookups delegate to
 * util.DeviceUtil, DiscoveryListener and the registrar's static description. onDeviceFound adds
 * the device to the DeviceRegistry it is given while holding that registry's monitor, and
 * onExplorerStopped writes one log line.
 */
package platform;


import discovery.DeviceRegistry;
import discovery.DiscoveryListener;

import discovery.DiscoverableService;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/** Discovery helpers over this process's own device (WhisperLink's platform core is not rebuilt). */
public class DiscoveryUtil
{

    /** This process's device (util.DeviceUtil's). */
    public static DeviceInfo getLocalDevice()
    {
        return util.DeviceUtil.getLocalDevice();
    }

    /** The service this device publishes: the registrar's description. */
    public static ServiceInfo getLocalServiceInfo()
    {
        // Builds a new ServiceInfo on every call, wrapping the registrar's static description.
        return new ServiceInfo(discovery.RegistrarService.registrarDescription);
    }

    public static CharSequence getLocalUuid()
    {
        return DiscoveryListener.getLocalDeviceUuid();
    }

    /** An explorer stopped; devices are not kept per explorer here, so it is only logged. */
    public static void onExplorerStopped(DiscoverableService arg0, Object arg1, Object arg2)
    {
        // A null explorer logs as "Explorer stopped: null" instead of throwing.
        transport.LogFacade.info("DiscoveryUtil", "Explorer stopped: " + (arg0 == null ? null : arg0.getId()), null);
    }

    /** An explorer found a device: the registry stores it (no service of it is known yet). */
    public static void onDeviceFound(DeviceInfo arg0, DeviceRegistry arg1, DiscoveryListener arg2, DiscoverableService arg3, boolean arg4)
    {
        // Locking the registry makes this add wait for, and be waited on by, other code that
        // synchronizes on the same registry object.
        synchronized (arg1) {
            arg1.addDevice(null, arg0);
        }
    }
}
