/*
 * Declares two checks on a provider: whether it can be used, and how it ranks.
 */
package l7;

/** Tells whether a provider can be used here (d) and how much it is preferred (e, higher first). */
public interface s0_2 {
    boolean d(Object provider);

    int e(Object provider);
}
