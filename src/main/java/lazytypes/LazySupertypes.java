/*
 * Wraps a Function0 in a public field that is not final, so whoever holds the object can replace
 * or clear it.
 */
package lazytypes;

import kotlin.jvm.functions.Function0;

/** Supertypes computed on request; the computation is dropped once used. */
public final class LazySupertypes {
    public Function0 computation;

    public LazySupertypes(Function0 computation) {
        this.computation = computation;
    }
}
