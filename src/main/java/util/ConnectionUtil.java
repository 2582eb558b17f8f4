package util;

import app.crashlytics.net.WorkerProcessTransport;

public class ConnectionUtil
{

    public static String generateUuid()
    {
        throw new UnsupportedOperationException("ConnectionUtil.generateUuid is not part of this build");
    }

    public static org.apache.thrift.protocol.TProtocol createProtocol(String arg0, WorkerProcessTransport arg1)
    {
        throw new UnsupportedOperationException("ConnectionUtil.createProtocol is not part of this build");
    }
}
