/*
 * Caches one delegate result per wrapper with double-checked locking, and provider hands back an
 * existing DoubleCheck instead of wrapping it again.
 */
package lazy;

/**
 * Wraps a provider so its instance is made once, on first use, and then reused.
 */
public final class DoubleCheck implements LazyProvider {
    /**
     * A private sentinel, so a null result from the delegate is cached like any other value.
     */
    private static final Object UNSET = new Object();
    private final inject.Provider delegate;
    private volatile Object instance = UNSET;

    private DoubleCheck(inject.Provider delegate) {
        this.delegate = delegate;
    }

    public static LazyProvider provider(inject.Provider delegate) {
        return delegate instanceof DoubleCheck ? (LazyProvider) delegate : new DoubleCheck(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // If the delegate throws, instance stays UNSET and the next call tries again.
                    result = delegate.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
