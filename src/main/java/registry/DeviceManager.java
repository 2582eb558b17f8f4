package registry;

import java.util.List;

public class DeviceManager
{

    public Object addServices(boolean arg0, List arg1, String arg2)
    {
        throw new UnsupportedOperationException("DeviceManager.addServices is not part of this build");
    }
}
