/*
 * Marker interface that adds nothing to StoreBase.
 */
package app.lambdas;

public interface ReadableStore extends StoreBase {
}
