/*
 * Log and lookup helpers that pass through to DeviceUtil and DeviceUtils, plus the fixed set of
 * platform system service ids.
 */
package util;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.ServiceInfo;
import discovery.AccessLevel;

public class Logger2
{

    public static DeviceInfo getLocalDevice()
    {
        return DeviceUtil.getLocalDevice();
    }

    /** The local device's default service: its device manager ("amzn.dmgr"). */
    public static ServiceInfo getDefaultService()
    {
        // Builds a new object on every call, so a caller may change it without affecting others.
        return new ServiceInfo("amzn.dmgr", AccessLevel.PUBLIC.getValue(), (short) 1);
    }

    public static String describeDevice(DeviceInfo arg0)
    {
        return DeviceUtils.describeDevice(arg0);
    }

    public static String describeCallback(CallbackInfo arg0)
    {
        return DeviceUtils.describeCallback(arg0);
    }

    public static boolean isCallback(ServiceInfo arg0)
    {
        return DeviceUtils.hasCallbackName(arg0);
    }

    /** The platform's own services: registrar, device manager and endpoint discovery. */
    public static boolean isSystemService(String arg0)
    {
        // Exact, case-sensitive matches only; null gives false.
        return "amzn.reg".equals(arg0) || "amzn.dmgr".equals(arg0) || "amzn.endpoint".equals(arg0);
    }

    public static String getLocalDeviceId()
    {
        return DeviceUtil.getLocalDevice().uuid;
    }

    /** A known device by uuid. WhisperLink discovery is not rebuilt, so no remote device is known: only this one. */
    public static DeviceInfo findDevice(String arg0)
    {
        // getLocalDevice returns a fresh object each time, so the match is by uuid. A null uuid or
        // any other uuid gives null.
        DeviceInfo local = DeviceUtil.getLocalDevice();
        return local.uuid.equals(arg0) ? local : null;
    }

    /** This device itself is left out of the devices found. */
    public static boolean isExcluded(DeviceInfo arg0)
    {
        // Exclusion is by uuid, so only this device is left out, and a null device is kept.
        return DeviceUtil.isLocalDevice(arg0);
    }
}
