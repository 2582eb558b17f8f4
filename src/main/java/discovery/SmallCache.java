package discovery;

public class SmallCache
{
}
