package app.crashlytics.net;

public class Channel
{

    public String getName()
    {
        throw new UnsupportedOperationException("Channel.getName is not part of this build");
    }
}
