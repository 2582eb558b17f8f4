/*
 * An empty class with no fields or methods of its own.
 */
package cache;

public class CacheKey
{
}
