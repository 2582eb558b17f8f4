/*
 * Holds a reusable function value that maps a class id to the id of its outer class.
 */
package descriptors;

import kotlin.jvm.functions.Function1;

import names.ClassId;

/** Steps over class ids. */
public final class ClassIdFunctions {
    /** The class containing a nested class, or null for a top-level class. */
    public static final Function1<ClassId, ClassId> OUTER_CLASS = ClassId::getOuterClassId;

    /**
     * A private constructor, so the class cannot be instantiated and only its static field is
     * used.
     */
    private ClassIdFunctions() {}
}
