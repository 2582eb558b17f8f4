package app.crashlytics.net;

public class NetChannel
{

    public boolean isEnabled()
    {
        throw new UnsupportedOperationException("NetChannel.isEnabled is not part of this build");
    }
}
