package device;

public class TextUtil
{

    public boolean isEmpty(String arg0)
    {
        throw new UnsupportedOperationException("TextUtil.isEmpty is not part of this build");
    }
}
