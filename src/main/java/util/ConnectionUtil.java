/*
 * Makes random uuid strings, and passes protocol creation to DeviceUtil.createProtocol, which
 * picks the Thrift protocol by name.
 */
package util;

import app.crashlytics.net.WorkerProcessTransport;

import java.util.UUID;

public class ConnectionUtil
{

    public static String generateUuid()
    {
        return UUID.randomUUID().toString();
    }

    public static org.apache.thrift.protocol.TProtocol createProtocol(String arg0, WorkerProcessTransport arg1)
    {
        return DeviceUtil.createProtocol(arg0, arg1);
    }
}
