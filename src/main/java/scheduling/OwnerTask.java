package scheduling;

public class OwnerTask
{

    public OwnerTask(AnimationOwner arg0, int arg1)
    {
        throw new UnsupportedOperationException("OwnerTask(AnimationOwner, int) is not part of this build");
    }
}
