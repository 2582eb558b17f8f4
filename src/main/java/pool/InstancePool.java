package pool;

public class InstancePool
{

    public InstancePool(int arg0)
    {
        throw new UnsupportedOperationException("InstancePool(int) is not part of this build");
    }

    public Object produceInstance()
    {
        throw new UnsupportedOperationException("InstancePool.produceInstance is not part of this build");
    }

    public void validateInstance(Object instance)
    {
        throw new UnsupportedOperationException("InstancePool.validateInstance is not part of this build");
    }
}
