package device;

import app.device.ConnectionInfo;

public class Registrar
{

    public ConnectionInfo getConnectionInfo(String arg0)
    {
        throw new UnsupportedOperationException("Registrar.getConnectionInfo is not part of this build");
    }
}
