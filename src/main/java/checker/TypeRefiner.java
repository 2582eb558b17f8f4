/*
 * Declares one operation that takes a type marker and returns its refined form as an untyped
 * object.
 */
package checker;

import markers.TypeMarker;

/** Refines types for a module. */
public interface TypeRefiner {
    Object refine(TypeMarker type);
}
