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
}
