package app.crashlytics.net;

public class WhisperLinkTransport
{
    public boolean directConnection;
    public String channel;
    public java.util.Map headers;

    public void openConnection()
    {
        throw new UnsupportedOperationException("WhisperLinkTransport.openConnection is not part of this build");
    }

    public void close()
    {
        throw new UnsupportedOperationException("WhisperLinkTransport.close is not part of this build");
    }
}
