package app.nullability;

import app.collect.TypeRef;
import app.deeplink.DeepLinkEntry;

public class TypeEntry
{

    public TypeEntry(TypeRef arg0, DeepLinkEntry arg1, Object arg2)
    {
        throw new UnsupportedOperationException("TypeEntry(TypeRef, DeepLinkEntry, Object) is not part of this build");
    }
}
