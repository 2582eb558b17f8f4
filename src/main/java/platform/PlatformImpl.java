package platform;

public class PlatformImpl
{
    public Object channelConfig;

    public static PlatformImpl getDefault()
    {
        throw new UnsupportedOperationException("PlatformImpl.getDefault is not part of this build");
    }

    public Object getPackageName()
    {
        throw new UnsupportedOperationException("PlatformImpl.getPackageName is not part of this build");
    }
}
