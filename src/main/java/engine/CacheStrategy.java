/*
 * Extends CacheStrategies with a link to another CacheStrategy.
 */
package engine;

public class CacheStrategy extends engine.CacheStrategies
{
    public engine.CacheStrategy cacheStrategy;
}
