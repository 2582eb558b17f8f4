/*
 * Abstract base for the store's states: each subclass fixes, at construction, the version it was
 * reached at.
 */
package app.lambdas;

/**
 * A state of the data store (value, read failure, final failure), each at the version it was
 * reached.
 */
public abstract class DecorToolbar {
    public final int version;

    public DecorToolbar(int version) {
        this.version = version;
    }
}
