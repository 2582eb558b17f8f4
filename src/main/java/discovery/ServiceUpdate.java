package discovery;

import app.device.DeviceInfo;
import device.FilteredService;
import java.util.List;
import java.util.Map;

public class ServiceUpdate
{
    public Map removedServices;
    public boolean deviceServices;
    public Map addedServices;
    public boolean deviceUpdated;
    public List channels;
    public Map changedServices;
}
