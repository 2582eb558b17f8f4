/*
 * Re-declares get from inject.Provider, and DoubleCheck.provider always returns this type.
 */
package lazy;

/**
 * Gives an instance when asked; a DoubleCheck makes it the same instance every time.
 */
// One provider notion with inject.Provider, so either kind can be wrapped in a DoubleCheck.
public interface LazyProvider extends inject.Provider {
    Object get();
}
