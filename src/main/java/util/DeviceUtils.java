/*
 * Thin helpers over DeviceUtil for identifying devices, describing devices and callbacks as text,
 * and filtering services by access level.
 */
package util;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DeviceUtils
{

    public static boolean isLocalDevice(DeviceInfo arg0)
    {
        return DeviceUtil.isLocalDevice(arg0);
    }

    public static boolean hasCallbackName(ServiceInfo arg0)
    {
        // RegistrarService names the callbacks it creates "wlink_cb_<n>".
        return arg0 != null && arg0.sid != null && arg0.sid.startsWith("wlink_cb_");
    }

    public static String getLocalUuid()
    {
        return DeviceUtil.getLocalDevice().uuid;
    }

    public static String describeDevice(DeviceInfo arg0)
    {
        // Adds the route keys after DeviceUtil.describe's text, as in " routes=[a, b]". A null
        // device or null routes adds nothing.
        return DeviceUtil.describe(arg0) + (arg0 == null || arg0.routes == null ? "" : " routes=" + arg0.routes.keySet());
    }

    public static DeviceInfo getLocalDevice()
    {
        return DeviceUtil.getLocalDevice();
    }

    /** A callback for log lines: its service id, device uuid and channel. */
    public static String describeCallback(CallbackInfo arg0)
    {
        if (arg0 == null) {
            return "null";
        }
        // Missing parts print as "null" instead of failing.
        String sid = arg0.callbackService != null ? arg0.callbackService.sid : null;
        String uuid = arg0.device != null ? arg0.device.uuid : null;
        return "Callback [sid=" + sid + ", device=" + uuid + ", channel=" + arg0.commChannelId + "]";
    }

    /** The owner trimmed; a service with no owner is owned by arg1. */
    public static String normalizeOwner(String arg0, String arg1)
    {
        // Trims before testing, so " x " gives "x", and an all-blank owner is replaced by arg1
        // just as null is.
        return arg0 == null || arg0.trim().isEmpty() ? arg1 : arg0.trim();
    }

    /** The access level arg0's services grant arg1, which matchesService checks a service against. */
    public static Object resolveFilter(DeviceInfo arg0, DeviceInfo arg1)
    {
        // The int is boxed into an Integer, which matchesService casts back. Any other object
        // passed there throws ClassCastException.
        return DeviceUtil.getAccessLevel(arg0, arg1);
    }

    public static boolean matchesService(ServiceInfo arg0, Object arg1)
    {
        return DeviceUtil.isServiceAccessible(arg0, (Integer) arg1);
    }
}
