package engine;

public class CacheStrategy
{
}
