package pool;

public class InstancePool
{

    public InstancePool(int arg0)
    {
        throw new UnsupportedOperationException("InstancePool(int) is not part of this build");
    }
}
