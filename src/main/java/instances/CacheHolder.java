/*
 * Keeps created instances in a plain map by key and leaves create to subclasses.
 */
package instances;

import java.util.HashMap;
import java.util.Map;

import injection.ModuleSupport;

/** Koin instances by key, each made once (a scoped instance factory). */
public abstract class CacheHolder {
    /**
     * A plain HashMap with no locking.
     */
    public final Map instances = new HashMap();

    public abstract Object create(ModuleSupport context);
}
