/*
 * Immutable triple set once in the constructor, unchecked, so any field may be null: TypeRef,
 * DeepLinkEntry qualifiers, untyped parameter.
 */
package app.nullability;

import app.collect.TypeRef;
import app.deeplink.DeepLinkEntry;

/** Kotlin's TypeAndDefaultQualifiers: a type, its default qualifiers and the parameter it fills. */
public class TypeEntry
{
    public final TypeRef type;
    public final DeepLinkEntry qualifiers;
    public final Object parameter;

    public TypeEntry(TypeRef arg0, DeepLinkEntry arg1, Object arg2)
    {
        type = arg0;
        qualifiers = arg1;
        parameter = arg2;
    }
}
