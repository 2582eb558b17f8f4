package app.dispatch;

import app.device.ServiceInfo;
import java.util.ArrayList;

public class DispatchTable
{

    public boolean addAndCheck(ArrayList<ServiceInfo> arg0)
    {
        throw new UnsupportedOperationException("DispatchTable.addAndCheck is not part of this build");
    }
}
