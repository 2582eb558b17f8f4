/*
 * Flags combine by OR, so ALL is 1 | 2 | 4 = 7. accepts is true when any bit of kind is in the
 * mask: new KindFilter(FUNCTIONS).accepts(VARIABLES) is 2 & 4 = 0, which is false, and accepts(0)
 * is always false.
 */
package scopes;

/** Which kinds of declarations to list, as bit flags. */
public final class KindFilter {
    public static final int CLASSIFIERS = 1;
    public static final int FUNCTIONS = 2;
    public static final int VARIABLES = 4;
    public static final KindFilter ALL = new KindFilter(CLASSIFIERS | FUNCTIONS | VARIABLES);
    public final int kindMask;

    public KindFilter(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean accepts(int kind) {
        return (kindMask & kind) != 0;
    }
}
