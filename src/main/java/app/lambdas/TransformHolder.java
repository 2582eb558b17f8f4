/*
 * Bundles one pending update: the transform function, the deferred that receives its outcome, a
 * store state, and the caller's coroutine context. CancellationHandler reads scope from this
 * holder to fail the update.
 */
package app.lambdas;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class TransformHolder {
    public final CoroutineContext callerContext;
    public final Function2 transform;
    public final CompletableDeferred scope;
    public final DecorToolbar state;

    /**
     * Only transform and callerContext are null-checked. scope must be a CompletableDeferred for the
     * cancellation handler.
     */
    public TransformHolder(Function2 transform, CompletableDeferred scope, DecorToolbar state, CoroutineContext callerContext) {
        super();
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.scope = scope;
        this.state = state;
        this.callerContext = callerContext;
    }
}
