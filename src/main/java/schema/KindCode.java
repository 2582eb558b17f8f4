package schema;

public class KindCode implements com.google.protobuf.Internal.EnumLite
{

    public static KindCode forNumber(int arg0)
    {
        throw new UnsupportedOperationException("KindCode.forNumber is not part of this build");
    }

    @Override
    public int getNumber()
    {
        throw new UnsupportedOperationException("KindCode.getNumber is not part of this build");
    }
}
