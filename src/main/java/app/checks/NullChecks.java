/*
 * Typed wrappers over Kotlin's Intrinsics null checks. Each one fails when its first argument is
 * null and otherwise returns with no effect. In the parameter variants, arg1 is the parameter name
 * shown in the failure message.
 */
package app.checks;

import app.collect.TypeRef;
import app.discovery.DeepLinkBuilder;
import app.typesys.FrameState;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics parameter and value checks, typed for their callers. */
public class NullChecks
{

    public static void requireParameter(TypeRef arg0, String arg1)
    {
        Intrinsics.checkNotNullParameter(arg0, arg1);
    }

    public static void requireNonNull(FrameState arg0)
    {
        Intrinsics.checkNotNull(arg0);
    }

    public static void requireParameter(DeepLinkBuilder arg0, String arg1)
    {
        Intrinsics.checkNotNullParameter(arg0, arg1);
    }
}
