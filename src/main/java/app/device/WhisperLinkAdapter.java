package app.device;

public class WhisperLinkAdapter
{

    public WhisperLinkAdapter(int arg0)
    {
        throw new UnsupportedOperationException("WhisperLinkAdapter(int) is not part of this build");
    }
}
