/*
 * Exposes one shared map instance through a static field; it inherits all HashMap behaviour.
 */
package collect;

public class ImmutableEmptyMap extends java.util.HashMap
{
    public static ImmutableEmptyMap INSTANCE = new ImmutableEmptyMap();
}
