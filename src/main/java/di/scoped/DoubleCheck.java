/*
 * Wraps a provider so that its get() result is computed once and then reused by every later call.
 * Both of and lazy return the argument unchanged when it already is a DoubleCheck. Otherwise they
 * build a wrapper whose instance starts at the UNINITIALIZED marker. get then calls the delegate
 * at most once under the lock and caches the result in the volatile field.
 */
package di.scoped;

import inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = scopedProvider;
        return doubleCheck;
    }

    /** The same caching for any provider (the FIAM graph's form, app/di/AppComponent). */
    public static Provider lazy(Provider provider) {
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // Double-checked locking: once a value is cached, the unlocked read skips the lock,
            // and the re-read inside the lock catches another thread that finished first.
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // A reentrant call from the delegate back into this get on the same thread may
                    // already have stored a value. A different value from the outer call is
                    // rejected here.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate after caching lets it be collected, since it is never
                    // called again.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
