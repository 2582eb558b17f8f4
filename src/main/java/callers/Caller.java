/*
 * The common interface the reflective callers implement, one call per use.
 */
package callers;

/** Calls a member through reflection with the given arguments. */
public interface Caller {
    Object call(Object[] args);
}
