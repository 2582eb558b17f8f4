package discovery;

public class PoolableKey
{
}
