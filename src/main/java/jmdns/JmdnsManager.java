/*
 * Holds the discovery fields of an mDNS manager but neither listens nor announces; both of those
 * calls only write a debug line through LogFacade. shutdown is the one method that changes state:
 * it releases a held multicast lock and clears mdns.
 */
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

    // jmDNS is not served (see stubs/jmdnsapi): this build has no mDNS responder, so no service is
    // browsed or announced on the network, the honest state of a network with no WhisperLink peers.
    public void addServiceListener()
    {
        transport.LogFacade.debug("JmdnsManager", "No mDNS responder: listener " + serviceListener + " gets no services", null);
    }

    /** Releases the multicast lock and drops the mDNS instance. */
    public void shutdown()
    {
        // The isHeld check keeps a repeated shutdown, or one with no lock acquired, from releasing
        // an unheld lock.
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
        mdns = null;
    }

    public void publishDevice(DeviceInfo device)
    {
        // A null device is logged as null rather than causing a failure.
        transport.LogFacade.debug("JmdnsManager", "No mDNS responder: device " + (device == null ? null : device.uuid) + " is not announced", null);
    }
}
