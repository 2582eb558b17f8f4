package discovery;

public class CacheStrategy
{
}
