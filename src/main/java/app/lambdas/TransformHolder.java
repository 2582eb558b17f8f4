package app.lambdas;

import channels.ScopeChannel;
import channels.WriteChannel;

import coroutines.CoroutineContext;

import data.Intrinsics;

import callbacks.Invoker2;

public final class TransformHolder {
    public final CoroutineContext callerContext;
    public final Invoker2 transform;
    public final ScopeChannel scope;
    public final DecorToolbar state;

    /**
     * Only transform and callerContext are null-checked. scope must be a WriteChannel for the
     * cancellation handler.
     */
    public TransformHolder(Invoker2 transform, WriteChannel scope, DecorToolbar state, CoroutineContext callerContext) {
        super();
        Intrinsics.checkParameterNotNull(transform, "transform");
        Intrinsics.checkParameterNotNull(callerContext, "callerContext");
        this.transform = transform;
        this.scope = scope;
        this.state = state;
        this.callerContext = callerContext;
    }
}
