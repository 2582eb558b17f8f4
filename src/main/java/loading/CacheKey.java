package loading;

public class CacheKey
{
}
