/*
 * Tracks open scopes by id in a concurrent map, and holds an Owner that wraps the instance store
 * built at construction.
 */
package registry;

import storage.InstanceStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Open scopes by id, and the container owning their instance factories. */
public final class ScopeTable {
    public final Owner owner;
    /**
     * ConcurrentHashMap rejects null keys and values, and threads can add or remove scopes here
     * without outside locking.
     */
    public final Map<String, Object> scopes = new ConcurrentHashMap<>();

    public ScopeTable(InstanceStore instanceStore) {
        this.owner = new Owner(instanceStore);
    }

    public static final class Owner {
        public final InstanceStore instanceStore;

        /**
         * Package-private, so only code in this package, such as the ScopeTable constructor, can
         * create owners.
         */
        Owner(InstanceStore instanceStore) {
            this.instanceStore = instanceStore;
        }
    }
}
