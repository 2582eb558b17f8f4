/*
 * Maps a host string to a DeviceInfo: the loopback address means this device, and any other string
 * is looked up through Logger2.
 */
package network;

import app.device.DeviceInfo;
import util.Logger2;

public class NetworkUtil
{
    /** The host this machine's UDP server transports are reached at: runs talk to this machine only. */
    private static final String LOCAL_HOST = "127.0.0.1";

    /** The device at a UDP address's host: this device at the local host, else a known device by uuid. */
    public static DeviceInfo findDevice(String arg0)
    {
        // equals is called on the constant, so a null arg0 goes to Logger2.findDevice instead of
        // throwing here.
        return LOCAL_HOST.equals(arg0) ? Logger2.getLocalDevice() : Logger2.findDevice(arg0);
    }

    public static String getLocalHost()
    {
        return LOCAL_HOST;
    }
}
