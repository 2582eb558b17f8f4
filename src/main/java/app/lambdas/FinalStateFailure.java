/*
 * Store state carrying the non-null exception that ended the store. Its version passed to the
 * parent is fixed at Integer.MAX_VALUE.
 */
package app.lambdas;

import kotlin.jvm.internal.Intrinsics;

public final class FinalStateFailure extends DecorToolbar {
    public final Throwable finalException;

    public FinalStateFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
