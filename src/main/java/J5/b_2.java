/*
 * Builds the record of a function class's invoke function: z copies the class, the suspend flag
 * and the class's arity into an immutable Invoke.
 */
package J5;

import p9.FunctionClassDescriptor;

/** Creates the invoke function of a function class. */
public final class b_2 {
    /**
     * The private constructor leaves z as the only entry point.
     */
    private b_2() {}

    /** The invoke function of the class, suspending when isSuspend. */
    public static Invoke z(FunctionClassDescriptor functionClass, boolean isSuspend) {
        // The parameter count is always the class's arity, so an arity of 2 gives
        // valueParameterCount 2. A null functionClass throws NullPointerException.
        return new Invoke(functionClass, isSuspend, functionClass.arity);
    }

    /** An invoke function: its class, whether it suspends, and how many parameters it takes. */
    public static final class Invoke {
        public final FunctionClassDescriptor containingClass;
        public final boolean isSuspend;
        public final int valueParameterCount;

        Invoke(FunctionClassDescriptor containingClass, boolean isSuspend, int valueParameterCount) {
            this.containingClass = containingClass;
            this.isSuspend = isSuspend;
            this.valueParameterCount = valueParameterCount;
        }
    }
}
