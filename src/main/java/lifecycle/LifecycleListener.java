package lifecycle;

public class LifecycleListener
{
}
