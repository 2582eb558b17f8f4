package text;

public class StringAppends
{

    public static String concatPair(StringBuilder arg0, Object arg1, String arg2)
    {
        throw new UnsupportedOperationException("StringAppends.concatPair is not part of this build");
    }
}
