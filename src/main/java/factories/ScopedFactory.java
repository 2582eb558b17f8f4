/*
 * Couples a definition with a raw map of instances keyed by scope id. Each definition wraps its
 * close callback in a Callbacks object. The shown code never adds to the map; callers fill it.
 */
package factories;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/** Makes one instance per scope; values holds them by scope id. */
public final class ScopedFactory {
    public final Definition definition;
    /**
     * Raw types leave keys and values unchecked; the map starts empty.
     */
    public final HashMap values = new HashMap();

    public ScopedFactory(Definition definition) {
        this.definition = definition;
    }

    /** A definition and its callbacks. */
    public static final class Definition {
        public final Callbacks callbacks;

        public Definition(Function1 onClose) {
            // Each Definition builds its own Callbacks, so close callbacks are never shared
            // between definitions.
            this.callbacks = new Callbacks(onClose);
        }
    }

    /** Told when a scoped instance is released. */
    public static final class Callbacks {
        public final Function1 onClose;

        Callbacks(Function1 onClose) {
            this.onClose = onClose;
        }
    }
}
