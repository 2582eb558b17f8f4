/*
 * The returned LazyValue calls getValue, so the initializer runs when the value is first asked
 * for, under the locking of the chosen mode.
 */
package lazyutil;

import core.LazyMode;
import core.LazyValue;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy with a thread-safety mode. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        // valueOf needs a LazyMode constant named exactly like a LazyThreadSafetyMode constant, or
        // it throws IllegalArgumentException.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }
}
