package platform;

public class PlatformImpl
{
    public Object channelConfig;

    public static PlatformImpl getDefault()
    {
        throw new UnsupportedOperationException("PlatformImpl.getDefault is not part of this build");
    }

    public String getPackageName()
    {
        throw new UnsupportedOperationException("PlatformImpl.getPackageName is not part of this build");
    }

    public boolean hasService(Class arg0)
    {
        throw new UnsupportedOperationException("PlatformImpl.hasService is not part of this build");
    }

    public app.crashlytics.net.BridgeFactory getChannel(Object arg0, String arg1)
    {
        throw new UnsupportedOperationException("PlatformImpl.getChannel is not part of this build");
    }

    public Object getService(Class arg0)
    {
        throw new UnsupportedOperationException("PlatformImpl.getService is not part of this build");
    }
}
