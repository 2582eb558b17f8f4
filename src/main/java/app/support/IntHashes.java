package app.support;

public class IntHashes
{

    public static Object hash(int arg0)
    {
        throw new UnsupportedOperationException("IntHashes.hash is not part of this build");
    }
}
