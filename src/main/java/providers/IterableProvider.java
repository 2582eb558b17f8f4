/*
 * Implementations decide how to walk obj; callers only iterate the result.
 */
package providers;

/**
 * Gives the items held by a value.
 */
public interface IterableProvider {
    Iterable getIterable(Object obj);
}
