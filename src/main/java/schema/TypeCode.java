package schema;

public class TypeCode implements com.google.protobuf.Internal.EnumLite
{

    public static TypeCode forNumber(int arg0)
    {
        throw new UnsupportedOperationException("TypeCode.forNumber is not part of this build");
    }

    @Override
    public int getNumber()
    {
        throw new UnsupportedOperationException("TypeCode.getNumber is not part of this build");
    }
}
