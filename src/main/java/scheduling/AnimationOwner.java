package scheduling;

public class AnimationOwner
{
    public Scheduler scheduler;

    public static class Scheduler
    {
    }
}
