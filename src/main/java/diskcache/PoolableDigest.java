package diskcache;

public class PoolableDigest
{
}
