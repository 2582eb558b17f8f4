/*
 * Mutable pair of ints passed as one value; either field may be changed after construction.
 */
package app.cast;

/**
 * Two int settings carried together; both start as given.
 */
public final class CastConfig {

    public int first;
    public int second;

    public CastConfig(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
