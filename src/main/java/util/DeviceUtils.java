package util;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DeviceUtils
{

    public static boolean isLocalDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtils.isLocalDevice is not part of this build");
    }

    public static boolean hasCallbackName(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtils.hasCallbackName is not part of this build");
    }

    public static String getLocalUuid()
    {
        throw new UnsupportedOperationException("DeviceUtils.getLocalUuid is not part of this build");
    }

    public static String describeDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtils.describeDevice is not part of this build");
    }

    public static DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("DeviceUtils.getLocalDevice is not part of this build");
    }

    /** A callback for log lines: its service id, device uuid and channel. */
    public static String describeCallback(CallbackInfo arg0)
    {
        if (arg0 == null) {
            return "null";
        }
        String sid = arg0.callbackService != null ? arg0.callbackService.sid : null;
        String uuid = arg0.device != null ? arg0.device.uuid : null;
        return "Callback [sid=" + sid + ", device=" + uuid + ", channel=" + arg0.commChannelId + "]";
    }

    public static String normalizeOwner(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("DeviceUtils.normalizeOwner is not part of this build");
    }

    public static Object resolveFilter(DeviceInfo arg0, DeviceInfo arg1)
    {
        throw new UnsupportedOperationException("DeviceUtils.resolveFilter is not part of this build");
    }

    public static boolean matchesService(ServiceInfo arg0, Object arg1)
    {
        throw new UnsupportedOperationException("DeviceUtils.matchesService is not part of this build");
    }
}
