/*
 * Abstract base whose single collect takes a Continuation, the JVM form of a Kotlin suspend call;
 * each subclass supplies its own.
 */
package app.lambdas;

import kotlin.coroutines.Continuation;

/**
 * A flow of the data store's cached state. Its collect is a suspend function: ContinuationB holds
 * its locals and resumes it; each kind of flow gives its own collect.
 */
public abstract class ReadFlow {
    public abstract Object collect(Continuation continuation);
}
