package device;

import app.device.ConnectionInfo;

public class Registrar
{

    public ConnectionInfo getConnectionInfo(String arg0) throws org.apache.thrift.TException
    {
        throw new UnsupportedOperationException("Registrar.getConnectionInfo is not part of this build");
    }
}
