package support;

public class SupportUtils
{

    public Object resolveLookupMode(int arg0)
    {
        throw new UnsupportedOperationException("SupportUtils.resolveLookupMode is not part of this build");
    }
}
