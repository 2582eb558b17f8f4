/*
 * Holds one mutable engine.CacheStrategy reference, which is null until set.
 */
package discovery;

public class CacheStrategy
{
    public engine.CacheStrategy cacheStrategy;
}
