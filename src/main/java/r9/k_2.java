/*
 * Has one method, n_3; calling it repeatedly walks a declaration out to its outermost container.
 */
package r9;

/** A declaration, inside its containing declaration (null at the top). */
public interface k_2 {
    k_2 n_3();
}
