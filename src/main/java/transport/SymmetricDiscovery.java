package transport;

import app.device.DeviceInfo;

public class SymmetricDiscovery
{

    public static boolean ensureRegistered(DeviceInfo arg0, String arg1)
    {
        throw new UnsupportedOperationException("SymmetricDiscovery.ensureRegistered is not part of this build");
    }
}
