package headers;

public class ConstantHeader
{

    public ConstantHeader(String arg0)
    {
        throw new UnsupportedOperationException("ConstantHeader(String) is not part of this build");
    }
}
