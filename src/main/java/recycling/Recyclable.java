package recycling;

public class Recyclable
{

    public Object getVerifier()
    {
        throw new UnsupportedOperationException("Recyclable.getVerifier is not part of this build");
    }
}
