/*
 * Forwards a null check to Kotlin's Intrinsics, which throws with the given message when the
 * object is null.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/** The null check of Kotlin's Intrinsics (and Guava's Preconditions.checkNotNull): a NullPointerException with the message. */
public class Checks
{

    public static void checkNotNull(Object arg0, String arg1)
    {
        Intrinsics.checkNotNull(arg0, arg1);
    }
}
