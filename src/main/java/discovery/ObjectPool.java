package discovery;

public class ObjectPool
{
}
