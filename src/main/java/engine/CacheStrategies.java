package engine;

public class CacheStrategies
{
}
