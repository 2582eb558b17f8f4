package recycling;

public class InstanceFactory
{

    public Object create()
    {
        throw new UnsupportedOperationException("InstanceFactory.create is not part of this build");
    }
}
