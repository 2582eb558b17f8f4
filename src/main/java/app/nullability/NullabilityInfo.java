/*
 * Immutable pair set once in the constructor: an untyped nullability value and an enhanced flag.
 */
package app.nullability;

/** A nullability and whether enhanced types gave it. */
public class NullabilityInfo
{
    public final Object nullability;
    public final boolean enhanced;

    public NullabilityInfo(Object arg0, boolean arg1)
    {
        nullability = arg0;
        enhanced = arg1;
    }
}
