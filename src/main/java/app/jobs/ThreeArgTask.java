package app.jobs;

import app.device.DeviceService2;
import app.dispatch.JmdnsManager;
import app.mdns.JmdnsServiceListener;
import discovery.DiscoveryListener;
import events.ServiceEvent;

public class ThreeArgTask
{

    public ThreeArgTask(JmdnsManager arg0, DiscoveryListener arg1, DeviceService2 arg2, int arg3)
    {
        throw new UnsupportedOperationException("ThreeArgTask(JmdnsManager, DiscoveryListener, DeviceService2, int) is not part of this build");
    }

    public ThreeArgTask(JmdnsServiceListener arg0, ServiceEvent arg1, String arg2, int arg3)
    {
        throw new UnsupportedOperationException("ThreeArgTask(JmdnsServiceListener, ServiceEvent, String, int) is not part of this build");
    }
}
