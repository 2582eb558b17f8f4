package app.nullability;


public class NullabilityInfo
{

    public NullabilityInfo(Object arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("NullabilityInfo(Object[...]Object, boolean) is not part of this build");
    }
}
