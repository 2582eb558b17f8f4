package diskcache;

public class PoolableDigest
{
    public byte[] digest;
}
