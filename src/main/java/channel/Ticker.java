package channel;

public class Ticker
{

    public long read()
    {
        throw new UnsupportedOperationException("Ticker.read is not part of this build");
    }
}
