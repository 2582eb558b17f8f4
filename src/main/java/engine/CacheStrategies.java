/*
 * Holds one int variant as a public field.
 */
package engine;

public class CacheStrategies
{
    public int variant;
}
