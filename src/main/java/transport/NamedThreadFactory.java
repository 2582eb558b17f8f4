package transport;

public class NamedThreadFactory
{

    public NamedThreadFactory(String arg0)
    {
        throw new UnsupportedOperationException("NamedThreadFactory(String) is not part of this build");
    }
}
