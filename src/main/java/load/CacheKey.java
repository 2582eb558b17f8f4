/*
 * Declares an empty class that has no fields or methods of its own.
 */
package load;

public class CacheKey
{
}
