/*
 * Describes a function-type class by kind and arity. V returns an object that finds nothing: b
 * returns null for any arguments, and f returns an empty set.
 */
package p9;

/** The class of a function type (Function1, SuspendFunction2, ...): its kind and arity. */
public final class FunctionClassDescriptor implements r9.f_2 {
    /** The function kind; ordinal 0 is a plain function, 1 a suspend function. */
    public final Kind g;
    public final int arity;

    public FunctionClassDescriptor(Kind kind, int arity) {
        this.g = kind;
        this.arity = arity;
    }

    /** A function class declares no nested classifiers. */
    @Override
    public Z9.n_2 V() {
        return new Z9.n_2() {
            @Override
            public Object b(P9.f_2 name, y9.d_2 location) {
                return null;
            }

            @Override
            public java.util.Set<P9.f_2> f() {
                return java.util.Collections.emptySet();
            }
        };
    }

    /**
     * The kinds take ordinals 0 to 3 in this order, so KFunction is 2 and KSuspendFunction is 3.
     */
    public enum Kind {
        Function,
        SuspendFunction,
        KFunction,
        KSuspendFunction
    }
}
