package verifier;

public class DeviceTracker
{
    public Object dispatcherThread;
    public static Object JOIN_TIMEOUT;
    public static Object STOP_TIMEOUT;
    public Object eventQueue;
}
