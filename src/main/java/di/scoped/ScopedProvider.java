/*
 * Marker interface for a Provider type that DoubleCheck.of accepts for single-instance caching.
 */
package di.scoped;

import inject.Provider;

public interface ScopedProvider extends Provider {
}
