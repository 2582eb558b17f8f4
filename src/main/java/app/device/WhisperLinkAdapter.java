package app.device;

public class WhisperLinkAdapter implements transport.Logger2
{

    public WhisperLinkAdapter(int arg0)
    {
        throw new UnsupportedOperationException("WhisperLinkAdapter(int) is not part of this build");
    }
}
