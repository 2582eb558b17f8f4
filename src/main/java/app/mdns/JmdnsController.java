package app.mdns;

import android.content.Context;
import app.dispatch.JmdnsManager;
import discovery.DiscoverableService;

public class JmdnsController
{
    public Object typeListener;
    public Object serviceListener;
    public jmdnsapi.JmDNS jmdns;
    public DiscoverableService explorer;
    public Object discoveryListener;
    public Object deviceService;
    public Object serviceInfo;

    public JmdnsController(JmdnsManager arg0, Context arg1, DiscoverableService arg2)
    {
        throw new UnsupportedOperationException("JmdnsController(JmdnsManager, Context, DiscoverableService) is not part of this build");
    }

    public void releaseResources()
    {
        throw new UnsupportedOperationException("JmdnsController.releaseResources is not part of this build");
    }

    public void clearDiscoveredCache()
    {
        throw new UnsupportedOperationException("JmdnsController.clearDiscoveredCache is not part of this build");
    }

    public void clearCacheForDiscoveryManager2()
    {
        throw new UnsupportedOperationException("JmdnsController.clearCacheForDiscoveryManager2 is not part of this build");
    }

    public void search()
    {
        throw new UnsupportedOperationException("JmdnsController.search is not part of this build");
    }

    public void stopSearch()
    {
        throw new UnsupportedOperationException("JmdnsController.stopSearch is not part of this build");
    }
}
