package common;

public class HashBuilder
{

    public HashBuilder(int arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("HashBuilder(int, int, int) is not part of this build");
    }
}
