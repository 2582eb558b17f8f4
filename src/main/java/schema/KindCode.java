package schema;

public class KindCode
{

    public static KindCode forNumber(int arg0)
    {
        throw new UnsupportedOperationException("KindCode.forNumber is not part of this build");
    }
}
