/*
 * Reads the local device's uuid afresh on every call and caches nothing.
 */
package app.util;

public class Logger2
{

    /** The Fling SDK's id for this device: the local device's uuid. */
    public static String deviceUuid()
    {
        return app.platform.PlatformUtil.getLocalDevice().uuid;
    }
}
