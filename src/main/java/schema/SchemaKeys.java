/*
 * Holds one static CacheKey, KEY, which stays null until some code assigns it.
 */
package schema;

import cache.CacheKey;

public class SchemaKeys
{
    public static CacheKey KEY;
}
