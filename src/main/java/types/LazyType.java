/*
 * Holds a single public, reassignable Function0. Nothing in this class invokes it.
 */
package types;

import kotlin.jvm.functions.Function0;

/** A type computed again by its computation on each use. */
public class LazyType {
    public Function0 computation;
}
