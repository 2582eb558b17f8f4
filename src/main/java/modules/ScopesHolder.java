/*
 * Holds a factory and its input side by side; nothing here calls the factory or caches a result.
 */
package modules;

import kotlin.jvm.functions.Function1;

/** Makes a member scope from its input on request. */
public final class ScopesHolder {
    public final Function1 factory;
    public final Object input;

    public ScopesHolder(Function1 factory, Object input) {
        this.factory = factory;
        this.input = input;
    }
}
