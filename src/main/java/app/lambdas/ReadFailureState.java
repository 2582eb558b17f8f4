/*
 * Store state recording a read failure: a non-null exception plus the version given to the parent.
 */
package app.lambdas;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFailureState extends DecorToolbar {
    public final Throwable readException;

    public ReadFailureState(Throwable readException, int version) {
        super(version);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
