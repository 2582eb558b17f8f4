/*
 * A process-wide platform object, reached through getDefault, that holds two concurrent
 * registries: service instances keyed by class and channel factories keyed by channel name. Each
 * lookup is a plain map read, so a service or channel is found only once some code has put it into
 * these public maps.
 */
package platform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WhisperLink's platform core (not rebuilt): one platform per process, with a
 * registry of the services and channel factories installed in this process. Nothing installs
 * any here, so it reports none rather than inventing them.
 */
public class PlatformImpl
{
    /**
     * Created eagerly when the class loads, so getDefault always returns this same instance.
     */
    private static final PlatformImpl DEFAULT = new PlatformImpl();

    public Object channelConfig;
    public final Map<Class, Object> services = new ConcurrentHashMap<>();
    public final Map<String, app.crashlytics.net.BridgeFactory> channels = new ConcurrentHashMap<>();

    public static PlatformImpl getDefault()
    {
        return DEFAULT;
    }

    /** This process's package (the main process is named after it). */
    public String getPackageName()
    {
        // Application.getProcessName requires API level 28 or higher.
        return android.app.Application.getProcessName();
    }

    public boolean hasService(Class arg0)
    {
        // ConcurrentHashMap rejects null keys, so a null class here, or a null name in getChannel,
        // throws NullPointerException.
        return services.containsKey(arg0);
    }

    /** The factory of the named channel installed here, or null; arg0 (a device) is not used. */
    public app.crashlytics.net.BridgeFactory getChannel(Object arg0, String arg1)
    {
        return channels.get(arg1);
    }

    public Object getService(Class arg0)
    {
        return services.get(arg0);
    }
}
