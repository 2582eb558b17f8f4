/*
 * Creates the registrar's shared store and gives it a fresh lock object and a new index object
 * when constructed.
 */
package discovery;

import store.RegistryStore;

/** The registrar's shared state: the store of known devices and services, guarded by its lock. */
public final class RegistrarContext {
    public final RegistryStore store = new RegistryStore();

    public RegistrarContext() {
        // Each context makes its own lock, so two contexts never share one.
        store.lock = new Object();
        store.index = new android.support.v4.media.session.v_2();
    }
}
