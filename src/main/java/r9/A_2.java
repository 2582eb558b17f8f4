/*
 * Declares only l0, so a lambda or method reference can implement it.
 */
package r9;

/** A module: gives the view of one of its packages. */
public interface A_2 {
    u9.A_2 l0(P9.c_2 fqName);
}
