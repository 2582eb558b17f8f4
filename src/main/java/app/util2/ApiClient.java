/*
 * hasFlag needs every bit of flag to be set. With flags 5, hasFlag(4) is true, hasFlag(6) is false
 * and hasFlag(0) is always true.
 */
package app.util2;

/** A client configured by a set of option flags fixed at construction. */
public final class ApiClient {
    public final int flags;

    public ApiClient(int flags) {
        this.flags = flags;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
