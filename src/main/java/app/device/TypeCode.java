package app.device;

public class TypeCode
{

    public static TypeCode forNumber(int arg0)
    {
        throw new UnsupportedOperationException("TypeCode.forNumber is not part of this build");
    }
}
