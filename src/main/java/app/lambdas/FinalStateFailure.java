package app.lambdas;

import data.Intrinsics;

public final class FinalStateFailure extends DecorToolbar {
    public final Throwable finalException;

    public FinalStateFailure(Throwable finalException) {
        // Uses the largest possible version, so no other version can exceed it.
        super(Integer.MAX_VALUE);
        Intrinsics.checkParameterNotNull(finalException, "finalException");
        this.finalException = finalException;
    }
}
