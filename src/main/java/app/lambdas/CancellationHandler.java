/*
 * Shared two-argument function that fails a pending update. Given a TransformHolder and an
 * optional cause, it completes the holder's CompletableDeferred exceptionally and returns Unit.
 */
package app.lambdas;

import kotlinx.coroutines.CompletableDeferred;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class CancellationHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final CancellationHandler INSTANCE;

    static {
        INSTANCE = new CancellationHandler(2);
    }

    public CancellationHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(((TransformHolder)p0), "msg");
        // A null cause is replaced by a CancellationException, so the deferred always completes
        // with a non-null throwable.
        if(p1 == null) {
            p1 = new CancellationException("DataStore scope was cancelled before updateData could complete");
        }
        ((CompletableDeferred)((TransformHolder)p0).scope).completeExceptionally(((Throwable)p1));
        return Unit.INSTANCE;
    }
}
