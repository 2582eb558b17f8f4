package app.support;

public class IntHashes
{

    public static int hash(int arg0)
    {
        throw new UnsupportedOperationException("IntHashes.hash is not part of this build");
    }
}
