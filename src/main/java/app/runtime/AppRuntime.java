/*
 * A process-wide singleton that also serves as the RegistrarService instance. Its maps resolve
 * channels by name and components by class. Lookups never create anything, so a name or class
 * missing from the maps gives null or false.
 */
package app.runtime;

import app.crashlytics.net.ExternalFactory;
import app.crashlytics.net.ExternalServerProvider;
import app.crashlytics.net.NetChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * WhisperLink's PlatformManager for this process: its channel factories, components and settings.
 * The platform's network channels are not rebuilt, so channels stays empty unless code adds one.
 */
public class AppRuntime extends app.registrar.RegistrarService
{
    private static AppRuntime instance;

    public java.util.Map<String, NetChannel> channels = new HashMap<>();
    public app.components.ComponentBundle bundle = new app.components.ComponentBundle();
    /**
     * Each instance gets its own settings from newSettings, so the listener list exists, empty,
     * before anything registers.
     */
    public Object settingsHolder = newSettings();
    public final Map<Class, Object> components = new HashMap<>();

    /** The platform settings: their listeners (WPServer's heartbeat) start empty. */
    private static app.settings.RemoteSettingsHolder newSettings()
    {
        app.settings.RemoteSettingsHolder holder = new app.settings.RemoteSettingsHolder();
        holder.params = new app.settings.QueryParams();
        holder.params.listeners = new java.util.ArrayList();
        return holder;
    }

    public static synchronized AppRuntime getInstance()
    {
        // getInstance is synchronized on the class, so threads racing on the first call all get
        // the same instance.
        if (instance == null) {
            instance = new AppRuntime();
        }
        return instance;
    }

    public String getHostId()
    {
        return app.platform.PlatformUtil.getLocalDevice().uuid;
    }

    public ExternalFactory getExternalFactory(String arg0)
    {
        NetChannel channel = channels.get(arg0);
        // A channel registered under the name that is not an ExternalFactory gives null, the same
        // as an absent name.
        return channel instanceof ExternalFactory ? (ExternalFactory) channel : null;
    }

    public Object getTransportProvider(Object arg0, String arg1)
    {
        return channels.get(arg1);
    }

    /**
     * The key is the exact Class object, so a component stored under a subclass's Class does not
     * match.
     */
    public boolean hasComponent(Class<ExternalServerProvider> arg0)
    {
        return components.containsKey(arg0);
    }

    public Object getComponent(Class<ExternalServerProvider> arg0)
    {
        return components.get(arg0);
    }
}
