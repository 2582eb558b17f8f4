package discovery;

public class EncodingName
{

    public EncodingName(String arg0)
    {
        throw new UnsupportedOperationException("EncodingName(String) is not part of this build");
    }
}
