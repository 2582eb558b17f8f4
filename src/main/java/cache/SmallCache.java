package cache;

public class SmallCache
{

    public SmallCache(int arg0)
    {
        throw new UnsupportedOperationException("SmallCache(int) is not part of this build");
    }
}
