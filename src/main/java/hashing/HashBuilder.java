package hashing;

public class HashBuilder
{
    public Object hash;

    public void putBoolean(boolean arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putBoolean is not part of this build");
    }

    public void putObject(String arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putObject is not part of this build");
    }

    public void putInt(int arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putInt is not part of this build");
    }
}
