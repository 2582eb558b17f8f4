/*
 * Groups the transport and device trackers with a started flag. It has no methods, so callers must
 * set and check the flag themselves.
 */
package discovery.tracking;

/**
 * Checks that discovered devices stay reachable: the transport tracker watches transports, the
 * device tracker the devices on them. Started once.
 */
public final class ConnectivityValidator {

    public TransportTracker transportTracker;
    public DeviceTracker deviceTracker;
    public boolean started;
}
