/*
 * Abstract base that stores the qualified name e, fixed once at construction.
 */
package u9;

/** A package fragment with its package's qualified name (e). */
public abstract class I_2 implements r9.F_2 {
    public final P9.c_2 e;

    protected I_2(P9.c_2 fqName) {
        this.e = fqName;
    }
}
