/*
 * Abstract read side of a store. It has two Continuation-taking reads: readAll takes a transform,
 * and readOnce takes a transform and a requireLock flag. Subclasses implement both.
 */
package app.lambdas;

import kotlin.coroutines.Continuation;

/**
 * The side of a data store that reads under its lock. Both reads are suspend functions that
 * ContinuationC and ContinuationD resume; each store gives its own.
 */
public abstract class WriteSource {
    public abstract Object readAll(Object transform, Continuation continuation);

    public abstract Object readOnce(Object transform, boolean requireLock, Continuation continuation);
}
