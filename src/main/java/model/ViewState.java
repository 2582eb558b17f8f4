/*
 * Has a single method, refineWith, which returns the result of refining with a TypeRefiner.
 */
package model;

import checker.TypeRefiner;

/** A type-system value ListOperations takes and hands out; a supertype refines with a refiner. */
public interface ViewState {
    Object refineWith(TypeRefiner refiner);
}
