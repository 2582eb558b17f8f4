package app.collect;

/**
 * A list ListOperations wraps or clears.
 */
public interface ItemList {
}
