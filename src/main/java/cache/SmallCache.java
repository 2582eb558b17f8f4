package cache;

public class SmallCache
{
}
