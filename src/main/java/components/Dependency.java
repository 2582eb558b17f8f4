/*
 * An immutable record of a key and two int codes. The constructor checks no ranges, so it accepts
 * any int for type and injection.
 */
package components;

/**
 * One dependency a component declares: injection 0 direct, 1 provider, 2 deferred; type 2 asks
 * for the whole set of components under the key.
 */
public final class Dependency {
    public final QualifiedKey qualifiedKey;
    public final int type;
    public final int injection;

    public Dependency(QualifiedKey qualifiedKey, int type, int injection) {
        this.qualifiedKey = qualifiedKey;
        this.type = type;
        this.injection = injection;
    }
}
