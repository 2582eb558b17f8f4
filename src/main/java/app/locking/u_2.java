/*
 * Delegates to LazyKt.lazy. Each call returns a new Lazy, so sharing one value means sharing the
 * returned Lazy.
 */
package app.locking;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes the lazily computed values member scopes keep; each is computed once, under a lock. */
public final class u_2 {
    public <T> kotlin.Lazy<T> createLazyValue(Function0<? extends T> compute) {
        return LazyKt.lazy(compute);
    }
}
