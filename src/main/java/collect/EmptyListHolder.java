/*
 * Holds a single shared instance, the private constructor making it the only one.
 */
package collect;

/** The empty set of annotations. */
public final class EmptyListHolder {
    public static final EmptyListHolder empty = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
