package platform;

public class PlatformImpl
{
    public Object channelConfig;

    public static Object getDefault()
    {
        throw new UnsupportedOperationException("PlatformImpl.getDefault is not part of this build");
    }
}
