package app.runtime;

import app.ui.ComponentBundle;
import app.crashlytics.net.ExternalServerProvider;

import app.ui.ComponentBundle;
import app.crashlytics.net.NetChannel;
import java.util.Collection;

public class AppRuntime extends app.registrar.RegistrarService
{

    public static AppRuntime getInstance()
    {
        throw new UnsupportedOperationException("AppRuntime.getInstance is not part of this build");
    }

    public String getHostId()
    {
        throw new UnsupportedOperationException("AppRuntime.getHostId is not part of this build");
    }
    public java.util.Map<String, NetChannel> channels;
    public app.components.ComponentBundle bundle;
    public Object settingsHolder;

    public app.crashlytics.net.ExternalFactory getExternalFactory(String arg0)
    {
        throw new UnsupportedOperationException("AppRuntime.getExternalFactory is not part of this build");
    }

    public Object getTransportProvider(Object arg0, String arg1)
    {
        throw new UnsupportedOperationException("AppRuntime.getTransportProvider is not part of this build");
    }

    public boolean hasComponent(Class<ExternalServerProvider> arg0)
    {
        throw new UnsupportedOperationException("AppRuntime.hasComponent is not part of this build");
    }

    public Object getComponent(Class<ExternalServerProvider> arg0)
    {
        throw new UnsupportedOperationException("AppRuntime.getComponent is not part of this build");
    }
}
