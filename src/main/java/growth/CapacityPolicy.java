package growth;

public class CapacityPolicy
{

    public static int expandedCapacity(int arg0, int arg1)
    {
        throw new UnsupportedOperationException("CapacityPolicy.expandedCapacity is not part of this build");
    }
}
