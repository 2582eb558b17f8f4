/*
 * A class id to type parameter count function that always answers zero, shared through one
 * instance.
 */
package descriptors;

import kotlin.jvm.functions.Function1;

import names.ClassId;

/** How many type parameters a class not found on the class path is given: none are known. */
public final class ParameterCountFunction implements Function1<ClassId, Integer> {
    public static final ParameterCountFunction INSTANCE = new ParameterCountFunction();

    @Override
    public Integer invoke(ClassId classId) {
        // Never reads classId, so every class id, including null, gets zero.
        return 0;
    }
}
