package text;

public class StringAppends
{

    public static String concatPair(StringBuilder arg0, Object arg1, String arg2)
    {
        throw new UnsupportedOperationException("StringAppends.concatPair is not part of this build");
    }

    public static String concatQuad(StringBuilder arg0, String arg1, String arg2, Object arg3, String arg4)
    {
        throw new UnsupportedOperationException("StringAppends.concatQuad is not part of this build");
    }
}
