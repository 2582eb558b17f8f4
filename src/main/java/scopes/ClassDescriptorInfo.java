/*
 * Pairs a ContainingClass, whose typeConstructor gives its ConstructorModel, with the list of
 * functions declared in that class. declaredFunctions hands back the very list passed to the
 * constructor, so a change made to it by either side is seen by both.
 */
package scopes;

import types.ConstructorModel;

import java.util.List;

/** A class's member scope: its own functions and the class itself. */
public final class ClassDescriptorInfo {
    public final ContainingClass containingClass;
    private final List declaredFunctions;

    public ClassDescriptorInfo(ContainingClass containingClass, List declaredFunctions) {
        this.containingClass = containingClass;
        this.declaredFunctions = declaredFunctions;
    }

    public List declaredFunctions() {
        return declaredFunctions;
    }

    /** The class whose members are listed. */
    public interface ContainingClass {
        ConstructorModel typeConstructor();
    }
}
