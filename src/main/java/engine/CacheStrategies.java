package engine;

public class CacheStrategies
{
    public Object variant;
}
