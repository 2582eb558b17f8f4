/*
 * Plain mutable set of per-connection settings with no behaviour of its own. The Boolean fields
 * are boxed, so null is a third state distinct from false; protocolOverride starts at -1 and every
 * other int at 0.
 */
package transport;

import app.device.Route;

public final class ConnectionOptions {
    public Route details;
    public int timeout;
    public int port;
    public String name;
    public Boolean bluetoothEnabled;
    public Boolean wifiEnabled;
    public Boolean mobilePref;
    // per-connection choices the transport manager reads
    public String channelFilter;
    public int protocolOverride = -1;
    public Route route;
    public int readTimeout;
    public Boolean dataChannel;
    public Object dataChannelReliability;
    public Boolean transportFlag;
}
