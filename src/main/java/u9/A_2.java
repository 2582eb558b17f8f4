/*
 * Pairs a package's qualified name with its member scope; both are fixed at construction.
 */
package u9;

/** The view of one package of a module; g is the scope of its members. */
public class A_2 {
    public final P9.c_2 fqName;
    public final Z9.n_2 g;

    public A_2(P9.c_2 fqName, Z9.n_2 memberScope) {
        this.fqName = fqName;
        this.g = memberScope;
    }
}
