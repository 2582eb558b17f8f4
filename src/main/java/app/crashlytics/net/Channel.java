package app.crashlytics.net;

public class Channel
{

    public boolean getName()
    {
        throw new UnsupportedOperationException("Channel.getName is not part of this build");
    }
}
