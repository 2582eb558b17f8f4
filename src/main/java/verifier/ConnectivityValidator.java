package verifier;

public class ConnectivityValidator
{
    public boolean running;
    public TransportTracker transportTracker;
    public DeviceTracker deviceTracker;
}
