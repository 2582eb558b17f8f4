/*
 * An empty class with no members that can be used only as a type.
 */
package discovery;

public class CacheStrategies
{
}
