package jmdns;

import app.device.DeviceInfo;

import registry.DiscoveryClient;

public class JmdnsManager
{
    public DiscoveryClient discoveryClient;
    public Object deviceLookup;
    public Object deviceService;
    public Object serviceListener;
    public core.JmdnsExplorer browser;
    public host.DiscoveryCallbacks holder;
    public android.net.wifi.WifiManager.MulticastLock multicastLock;
    public android.content.Context context;
    public Object mdns;

    public void addServiceListener()
    {
        throw new UnsupportedOperationException("JmdnsManager.addServiceListener is not part of this build");
    }

    public void shutdown()
    {
        throw new UnsupportedOperationException("JmdnsManager.shutdown is not part of this build");
    }

    public void publishDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("JmdnsManager.publishDevice is not part of this build");
    }
}
