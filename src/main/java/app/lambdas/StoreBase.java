package app.lambdas;

/**
 * Base type of the data store's readable side; its users call no member through it.
 */
public interface StoreBase {
}
