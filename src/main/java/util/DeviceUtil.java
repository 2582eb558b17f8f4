/*
 * Answers questions about devices and services, all measured against one local device built once
 * when the class loads. Devices are matched by uuid. Services are filtered by access-level bit
 * flags, which getAccessLevel computes and isServiceAccessible tests. createProtocol maps a
 * protocol name to a Thrift protocol over a transport.
 */
package util;

import transport.Connection;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import discovery.AccessLevel;

import java.util.HashMap;

public class DeviceUtil
{
    /** This process's own WhisperLink device: the phone's model name and a uuid made once per process. */
    private static final DeviceInfo LOCAL = new DeviceInfo();

    static {
        // Runs once per class load, so every caller sees the same uuid and model name; routes
        // start empty.
        LOCAL.friendlyName = android.os.Build.MODEL;
        LOCAL.uuid = discovery.DiscoveryListener.getLocalDeviceUuid();
        LOCAL.routes = new HashMap<>();
    }

    public static boolean isLocalDevice(DeviceInfo arg0)
    {
        // Compares only uuids, so a copy from getLocalDevice still counts as local. A null device
        // gives false.
        return arg0 != null && LOCAL.uuid.equals(arg0.uuid);
    }

    /** A service only this device may reach (LOCAL access level). */
    public static boolean isLocalService(ServiceInfo arg0)
    {
        // Tests only the LOCAL bit, so a service whose level also holds other bits still counts as
        // local.
        return arg0 != null && (arg0.accessLevel & AccessLevel.LOCAL.getValue()) != 0;
    }

    /** A device for log lines: its friendly name and uuid, or "null". */
    public static String describe(DeviceInfo arg0)
    {
        return arg0 == null ? "null" : arg0.friendlyName + " [" + arg0.uuid + "]";
    }

    /** WhisperLink's registrar runs in its platform core, which this build does not rebuild: there is none to reach. */
    public static Connection connectToRegistrar() throws TTransportException
    {
        throw new TTransportException(TTransportException.NOT_OPEN, "No WhisperLink registrar runs in this process");
    }

    /** A copy of this process's device, so callers may change it. */
    public static DeviceInfo getLocalDevice()
    {
        return new DeviceInfo(LOCAL);
    }

    public static String describeBrief(DeviceInfo arg0)
    {
        return arg0 == null ? "null" : arg0.uuid;
    }

    /** The Thrift protocols createProtocol builds: binary ("bp"), compact ("cp") and JSON ("json"). */
    public static boolean isSupportedProtocol(String arg0)
    {
        return "bp".equals(arg0) || "cp".equals(arg0) || "json".equals(arg0);
    }

    public static org.apache.thrift.protocol.TProtocol createProtocol(String arg0, TTransport arg1)
    {
        // Any other name, null included, falls through to binary: "xyz" gives a TBinaryProtocol,
        // just as "bp" does.
        return "cp".equals(arg0) ? new TCompactProtocol(arg1) : "json".equals(arg0) ? new TJSONProtocol(arg1) : new TBinaryProtocol(arg1);
    }

    /** No account auth provider is served in this build, so a device carries no auth hint. */
    public static String getAuthHint(DeviceInfo arg0)
    {
        return null;
    }

    /** The access a device gets to a service on another: everything on its own device, protected ones in its account, else public ones. */
    public static int getAccessLevel(DeviceInfo arg0, DeviceInfo arg1)
    {
        int level = AccessLevel.PUBLIC.getValue();
        // The same uuid means the same device, which gets all three bits. A null device or a null
        // uuid skips this case.
        if (arg0 != null && arg1 != null && arg0.uuid != null && arg0.uuid.equals(arg1.uuid)) {
            return level | AccessLevel.PROTECTED.getValue() | AccessLevel.LOCAL.getValue();
        }
        // A null accountHint never matches, so two different devices with no hint get only PUBLIC.
        if (arg0 != null && arg1 != null && arg0.accountHint != null && arg0.accountHint.equals(arg1.accountHint)) {
            level |= AccessLevel.PROTECTED.getValue();
        }
        return level;
    }

    public static boolean isServiceAccessible(ServiceInfo arg0, int arg1)
    {
        // Access is granted when any bit of arg1 is set in the service's level. A null service
        // throws NullPointerException.
        return (arg0.accessLevel & arg1) != 0;
    }
}
