package app.transport;

public class Transport
{

    public Object flush()
    {
        throw new UnsupportedOperationException("Transport.flush is not part of this build");
    }
}
