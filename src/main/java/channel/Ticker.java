package channel;

public class Ticker
{

    public Object read()
    {
        throw new UnsupportedOperationException("Ticker.read is not part of this build");
    }
}
