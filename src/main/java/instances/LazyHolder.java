/*
 * Holds a created instance in value and leaves create to subclasses.
 */
package instances;

import injection.ModuleSupport;

/** A Koin instance made on first ask (a single instance factory). */
public abstract class LazyHolder {
    public Object value;

    public abstract Object create(ModuleSupport context);
}
