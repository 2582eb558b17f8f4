package lazy;

/**
 * Gives an instance when asked; a DoubleCheck makes it the same instance every time.
 */
public interface LazyProvider {
    Object get();
}
