/*
 * One method, getItems, that returns the types as a raw Iterable.
 */
package types;

/** A list of types. */
public interface TypeList {
    Iterable getItems();
}
