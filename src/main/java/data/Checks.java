/*
 * Static forwards to kotlin.jvm.internal.Intrinsics, giving Java code Kotlin's own null and
 * equality checks.
 */
package data;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the decompiled pieces use for it. */
public class Checks
{
    public static void checkParameterNotNull(Object value, String name)
    {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second)
    {
        // Two nulls are equal and one null is not; otherwise equals decides.
        return Intrinsics.areEqual(first, second);
    }
}
