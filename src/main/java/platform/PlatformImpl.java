package platform;

public class PlatformImpl
{
    public Object channelConfig;

    public static PlatformImpl getDefault()
    {
        throw new UnsupportedOperationException("PlatformImpl.getDefault is not part of this build");
    }
}
