package engine;

public class CacheStrategy
{
    public engine.CacheStrategy cacheStrategy;
}
