package app.lambdas;

import channels.ScopeChannel;
import channels.WriteChannel;

import coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class TransformHolder {
    public final CoroutineContext callerContext;
    public final Function2 transform;
    public final ScopeChannel scope;
    public final DecorToolbar state;

    /**
     * Only transform and callerContext are null-checked. scope must be a WriteChannel for the
     * cancellation handler.
     */
    public TransformHolder(Function2 transform, WriteChannel scope, DecorToolbar state, CoroutineContext callerContext) {
        super();
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.scope = scope;
        this.state = state;
        this.callerContext = callerContext;
    }
}
