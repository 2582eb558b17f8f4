/*
 * Holds one shared StoreCollector, created once at class initialisation.
 */
package app.lambdas;

public abstract class DataStoreHolder {
    public static final StoreCollector EMPTY_STORE;

    static {
        EMPTY_STORE = new StoreCollector();
    }
}
