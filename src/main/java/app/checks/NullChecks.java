package app.checks;

import app.collect.TypeRef;
import app.discovery.DeepLinkBuilder;
import app.typesys.FrameState;

public class NullChecks
{

    public static void requireParameter(TypeRef arg0, String arg1)
    {
        throw new UnsupportedOperationException("NullChecks.requireParameter is not part of this build");
    }

    public static void requireNonNull(FrameState arg0)
    {
        throw new UnsupportedOperationException("NullChecks.requireNonNull is not part of this build");
    }

    public static void requireParameter(DeepLinkBuilder arg0, String arg1)
    {
        throw new UnsupportedOperationException("NullChecks.requireParameter is not part of this build");
    }
}
