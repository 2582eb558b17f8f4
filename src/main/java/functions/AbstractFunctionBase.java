/*
 * Passes the arity straight to Kotlin's Lambda, which reports it as the function's number of
 * parameters.
 */
package functions;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda of the given arity. */
public abstract class AbstractFunctionBase extends Lambda {
    public AbstractFunctionBase(int arity) {
        super(arity);
    }
}
